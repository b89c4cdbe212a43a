// Stand-in for an unidentified library holder that runs its refresh task on its own executor.
package viewmodel;

public class ViewModelHolder {
    public Object executor;
    public Runnable task;
}
