// Stands in for the GMS Task as the optimiser named it here.
package tasks;

public interface Result {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
