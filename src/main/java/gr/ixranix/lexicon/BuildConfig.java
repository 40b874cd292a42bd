package gr.ixranix.lexicon;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
