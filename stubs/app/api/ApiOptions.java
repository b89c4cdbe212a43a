// Stand-in for GMS Api.ApiOptions; not served here.
package app.api;

public interface ApiOptions {
}
