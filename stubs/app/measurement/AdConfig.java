// Stand-in for an analytics SDK internal: a configuration and its settings.
package app.measurement;

public class AdConfig {
    public Object settings;
}
