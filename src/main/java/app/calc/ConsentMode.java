/*
 * Three consent modes, each tied to a fixed string value.
 */
package app.calc;

public enum ConsentMode {
	Never("1"),
	WhenAsked("0"),
	Always("-1");

	public final String value;

	ConsentMode(String value) {
		this.value = value;
	}
}
