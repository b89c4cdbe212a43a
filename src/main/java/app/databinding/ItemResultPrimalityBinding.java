/*
 * Holder for the views of the primality result card. Every field is typed as Object, so each user
 * casts it to the type it needs. There is no bind or inflate method here: callers fill every field
 * through the constructor.
 */
package app.databinding;

/** View binding of item_result_primality; explain is the explanation panel's binding (SharedBinding). */
public final class ItemResultPrimalityBinding {
    public final Object root;
    public final Object barrier;
    public final Object content;
    public final Object explain;
    public final Object fatorizeLink;
    public final Object gradientSeparator;
    public final Object imageStar;
    public final Object resultCard;
    public final Object progressBar;
    public final Object textViewPerformance;
    public final Object textViewTop;

    /**
     * The arguments are stored exactly as given, with no null checks.
     */
    public ItemResultPrimalityBinding(Object root, Object barrier, Object content, Object explain, Object fatorizeLink, Object gradientSeparator, Object imageStar, Object resultCard, Object progressBar, Object textViewPerformance, Object textViewTop) {
        this.root = root;
        this.barrier = barrier;
        this.content = content;
        this.explain = explain;
        this.fatorizeLink = fatorizeLink;
        this.gradientSeparator = gradientSeparator;
        this.imageStar = imageStar;
        this.resultCard = resultCard;
        this.progressBar = progressBar;
        this.textViewPerformance = textViewPerformance;
        this.textViewTop = textViewTop;
    }
}
