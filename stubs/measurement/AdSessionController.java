// Stand-in for an analytics SDK internal: checks that the caller may use the session.
package measurement;

public class AdSessionController {
    public void verifyAccess() {}
}
