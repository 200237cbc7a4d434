// Stand-in for androidx.mediarouter's MediaRouter, which the registry doesn't serve. Only the
// route that a route-volume slider carries as its tag: its id and the volume asked of it.
package androidx.mediarouter.media;

public final class MediaRouter {
    private MediaRouter() {
    }

    public static class RouteInfo {
        private final String id;
        private int volume;

        public RouteInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /** Asks the route for a new volume; with no route provider here, the route takes it as is. */
        public void requestSetVolume(int volume) {
            // Stored as is; the library clamps it and asks the route's provider.
            this.volume = volume;
        }
    }
}
