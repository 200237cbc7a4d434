package com.google.android.gms.cast;

/**
 * Stand-in for the Cast SDK's media track (the Cast SDK is not served): one audio or text track
 * of the media on a Cast receiver, with the getters the app's track chooser reads and the builder
 * it uses for its "none" row.
 */
public class MediaTrack {
    private final long id;
    private final int type;
    private final int subtype;
    private final String contentId;
    private final String name;
    private final String language;

    MediaTrack(long id, int type, int subtype, String contentId, String name, String language) {
        this.id = id;
        this.type = type;
        this.subtype = subtype;
        this.contentId = contentId;
        this.name = name;
        this.language = language;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getSubtype() {
        return subtype;
    }

    public String getName() {
        return name;
    }

    /** The track's language tag, null when the receiver gave none. */
    public String getLanguage() {
        return language;
    }

    public static class Builder {
        private final long id;
        private final int type;
        private int subtype;
        private String contentId;
        private String name;

        public Builder(long trackId, int trackType) {
            this.id = trackId;
            this.type = trackType;
        }

        public Builder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setSubtype(int subtype) {
            this.subtype = subtype;
            return this;
        }

        /**
         * The built track always has a null language here, and this stub's Builder has no
         * setLanguage, which the Cast SDK's Builder offers.
         */
        public MediaTrack build() {
            return new MediaTrack(id, type, subtype, contentId, name, null);
        }
    }
}
