package app.dialog;

/** The billing dialogs' Close button action: it only closes the dialog. */
public final class DialogAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Two distinct instances with the same behaviour, one per billing dialog.
     */
    public static final DialogAction BILLING_ERROR = new DialogAction();
    public static final DialogAction BILLING_DISCONNECTED = new DialogAction();

    private DialogAction() {}

    @Override
    public kotlin.Unit invoke() { return kotlin.Unit.INSTANCE; }
}
