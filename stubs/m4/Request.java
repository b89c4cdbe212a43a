// Stand-in for the request type of m4.Interceptor (no members used).
package m4;

public final class Request {
}
