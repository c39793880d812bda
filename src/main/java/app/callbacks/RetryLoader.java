package app.callbacks;

import app.ads.AdManager;

/** Loads the AppLovin banner again after a failed display (posted with a growing delay). */
public final class RetryLoader implements Runnable {

    public final AdManager manager;

    public RetryLoader(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.loadMaxBanner();
    }
}
