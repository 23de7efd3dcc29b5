package app.debounce;

/**
 * <p> A {@link Runnable} that re-enables the click handling in the {@link DebouncedClickListener}.
 */
public final class ClickUnlocker implements Runnable {

    /**
     * Holds no state, so one shared instance serves every post.
     */
    public static final ClickUnlocker INSTANCE = new ClickUnlocker();

    @Override
    public final void run() {
        DebouncedClickListener.clickEnabled = true;
    }

}
