/*
 * Coil image-request listener that logs how long a request took, in milliseconds, measured from a
 * stored timestamp. Success measures from requestTime and failure from startTime; a failure also
 * marks the "MAIN_GAME" floating window as not shown.
 */
package com.app.startup;

public final class MarkResultCallback implements coil.request.ImageRequest.Listener {
    public long startTime;
    public long requestTime;

    public MarkResultCallback(long startTime, long requestTime) {
        this.startTime = startTime;
        this.requestTime = requestTime;
    }

    @Override // coil.request.ImageRequest.Listener
    public void onSuccess(coil.request.ImageRequest request, coil.request.SuccessResult result) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedFrom = this.requestTime;
        StringBuilder sb = new StringBuilder("markFl  ok 2 | ");
        // Elapsed time is now minus requestTime; with requestTime 1000 and now 1350 the log reads
        // "markFl  ok 2 | 350".
        sb.append(currentTimeMillis - elapsedFrom);
        com.net.ping.AppUtils.logError(sb.toString());
    }

    @Override // coil.request.ImageRequest.Listener
    public void onError(coil.request.ImageRequest request, coil.request.ErrorResult result) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedFrom = this.startTime;
        StringBuilder sb = new StringBuilder("markFl  fail | ");
        sb.append(currentTimeMillis - elapsedFrom);
        com.net.ping.AppUtils.logError(sb.toString());
        // Hides the floating window tagged in MainActivityTask when its image cannot be loaded.
        com.floatstate.FloatWindows.setShown("MAIN_GAME", false);
    }

    public MarkResultCallback() {
        // Both times start at the same sentinel value rather than zero.
        this.startTime = -9223372036854775807L;
        this.requestTime = -9223372036854775807L;
    }

    // The int argument is not used.
    public MarkResultCallback(long startTime, long requestTime, int i) {
        this.startTime = startTime;
        this.requestTime = requestTime;
    }

    // Leaves both times at zero; the int argument is not used.
    public MarkResultCallback(int i) {}
}
