// Stands in for an ads request helper: requestAd hands back a pending result; no ad service here,
// so the result holds nothing.
package ads;

public class AdClickHandler {
    public Object adUnit;

    public Request requestAd(Object adUnit, Object a, String format, Object b, Object c) {
        return new Request();
    }

    public static class Request {
        public final Result result = new Result();
    }

    public static class Result {
        private Object value;

        public Object get() {
            return value;
        }
    }
}
