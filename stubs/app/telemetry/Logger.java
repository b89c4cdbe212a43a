// Stand-in for Play services' Api.AbstractClientBuilder: the builder an API descriptor holds.
package app.telemetry;

public class Logger {
}
