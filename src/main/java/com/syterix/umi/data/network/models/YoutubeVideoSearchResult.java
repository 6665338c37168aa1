/*
 * Holds the parsed JSON of a search response: Gson fills the public fields by the names in
 * @SerializedName, giving a list of items, each with an id, a title and a default thumbnail URL.
 * Each class defines value-based equals and hashCode that treat two null fields as equal, so whole
 * results compare field by field down to the thumbnail URL. Fields absent from the JSON stay null.
 */
package com.syterix.umi.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class YoutubeVideoSearchResult {
    /**
     * Compared through List.equals, which checks size and then each Item in order with
     * Item.equals.
     */
    @SerializedName("items") public List<Item> items;

    public static final class Item {
        @SerializedName("id") public YoutubeId youtubeId;
        @SerializedName("snippet") public Snippet snippet;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Item item = (Item) o;

            // A null id matches only another null id; otherwise the ids' own equals decides.
            if (youtubeId != null ? !youtubeId.equals(item.youtubeId) : item.youtubeId != null)
                return false;
            return snippet != null ? snippet.equals(item.snippet) : item.snippet == null;

        }

        @Override
        public int hashCode() {
            // Combines field hashes as 31 * hash(id) + hash(snippet), with 0 for a null field; for
            // example both null gives 0, and a null id with a snippet hashing to 7 gives 7.
            int result = youtubeId != null ? youtubeId.hashCode() : 0;
            result = 31 * result + (snippet != null ? snippet.hashCode() : 0);
            return result;
        }
    }

    public static final class YoutubeId {
        /**
         * Gson fills id from videoId, or from playlistId when that key appears instead, so one
         * field holds the id for either kind of result; if both keys are present, the last one
         * read wins.
         */
        @SerializedName(value = "videoId", alternate ="playlistId") public String id;
        @SerializedName("kind") public String kind;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            YoutubeId youtubeId = (YoutubeId) o;

            if (id != null ? !id.equals(youtubeId.id) : youtubeId.id != null) return false;
            // Two ids with the same value but different kind strings are not equal.
            return kind != null ? kind.equals(youtubeId.kind) : youtubeId.kind == null;

        }

        @Override
        public int hashCode() {
            int result = id != null ? id.hashCode() : 0;
            result = 31 * result + (kind != null ? kind.hashCode() : 0);
            return result;
        }
    }

    public static final class Snippet {
        @SerializedName("title") public String title;
        @SerializedName("thumbnails") public Thumbnails thumbnails;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Snippet snippet = (Snippet) o;

            if (title != null ? !title.equals(snippet.title) : snippet.title != null) return false;
            return thumbnails != null ? thumbnails.equals(snippet.thumbnails) : snippet.thumbnails == null;

        }

        @Override
        public int hashCode() {
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (thumbnails != null ? thumbnails.hashCode() : 0);
            return result;
        }
    }

    public static final class Thumbnails {
        @SerializedName("default") public Default _default;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Thumbnails that = (Thumbnails) o;

            return _default != null ? _default.equals(that._default) : that._default == null;

        }

        @Override
        public int hashCode() {
            return _default != null ? _default.hashCode() : 0;
        }
    }

    public static final class Default {
        @SerializedName("url") public String url;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Default aDefault = (Default) o;

            return url != null ? url.equals(aDefault.url) : aDefault.url == null;

        }

        @Override
        public int hashCode() {
            return url != null ? url.hashCode() : 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        YoutubeVideoSearchResult that = (YoutubeVideoSearchResult) o;

        // Two results with null item lists are equal; a null list and an empty list are not.
        return items != null ? items.equals(that.items) : that.items == null;

    }

    @Override
    public int hashCode() {
        return items != null ? items.hashCode() : 0;
    }
}
