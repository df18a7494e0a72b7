package com.dalrera.android.services.common.api.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PollCallback {

    /**
     * Static holder so callers can reach newBuilder through PollCallback.Companion.
     */
    public static final Companion Companion = new Companion();

    /**
     * SOURCE retention: the annotation is only a lint hint; any int still compiles and is stored.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PollType {

        int NPS = 0;
        int REDIRECT_TO_STORE = 1;
        int REDIRECT_TO_STORE_CUSTOM = 2;

        public static final class Companion {
            private Companion() {}

            public static final int NPS = PollType.NPS;
            public static final int REDIRECT_TO_STORE = PollType.REDIRECT_TO_STORE;
            public static final int REDIRECT_TO_STORE_CUSTOM = PollType.REDIRECT_TO_STORE_CUSTOM;
        }

        /**
         * Interface fields are implicitly static final, so this is one shared instance.
         */
        Companion Companion = new Companion();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StateType {

        int OK = 0;
        int CANCEL_POPUP = 1;
        int CANCEL_SCREEN = 2;

        public static final class Companion {
            private Companion() {}

            public static final int OK = StateType.OK;
            public static final int CANCEL_POPUP = StateType.CANCEL_POPUP;
            public static final int CANCEL_SCREEN = StateType.CANCEL_SCREEN;
        }
        Companion Companion = new Companion();
    }

    public static final class Companion {

        private Companion() {}

        public final Builder newBuilder() {
            return new Builder();
        }
    }

    public static final Builder newBuilder() {
        return Companion.newBuilder();
    }

    /**
     * Builder to create a {@link PollCallback} after a notation from user
     * {@link Builder#nps(int, String)}
     *
     * Or a feedback from user about a redirection approved or not
     * {@link Builder#redirectToStore()} or {@link Builder#redirectToStoreCancel()}
     *
     * Or a feedback from user about a redirection to an external url (with rules) approved or not
     * {@link Builder#customRedirectToStore()} or {@link Builder#customRedirectToStoreCancel()}
     *
     */
    public static final class Builder {

        public static final Companion Companion = new Companion();

        /**
         * Bounds used to clamp the nps vote.
         */
        private static final int NPS_VALUE_MIN = 0;
        private static final int NPS_VALUE_MAX = 10;

        /**
         * Full set ready
         */
        private boolean fullySet = false;

        /**
         * Type of poll
         */
        @PollType
        private int pollType;

        /**
         * Type of event
         */
        @StateType
        private int stateType;

        /**
         * Vote
         */
        private int vote;

        /**
         * Note
         */
        private String comment;

        public static final class Companion {
            private Companion() {}
        }

        /**
         * Get a {@link PollCallback} ready
         * @throws IllegalStateException
         * if the {@link Builder} is not fully set
         * If {@link #pollType} and {@link #stateType} are not configured
         * @return a non-null poll-callback
         */
        public final PollCallback build() {
            // Every setter below sets fullySet, so any single call is enough; a fresh Builder
            // throws here.
            if (!fullySet) {
                throw new IllegalStateException("Check failed.");
            }

            final PollCallback pollCallback = new PollCallback();
            pollCallback.pollType = pollType;
            pollCallback.stateType = stateType;
            pollCallback.vote = vote;
            pollCallback.comment = comment;

            return pollCallback;
        }

        /**
         * Each setter overwrites pollType and stateType, so the last one called wins. Vote and
         * comment from an earlier nps call are kept.
         */
        public final Builder customRedirectToStore() {
            pollType = PollCallback.PollType.REDIRECT_TO_STORE_CUSTOM;
            stateType = PollCallback.StateType.OK;
            fullySet = true;
            return this;
        }

        public final Builder customRedirectToStoreCancel() {
            pollType = PollCallback.PollType.REDIRECT_TO_STORE_CUSTOM;
            stateType = PollCallback.StateType.CANCEL_SCREEN;
            fullySet = true;
            return this;
        }

        /**
         * Set the nps score! Between [{@link #NPS_VALUE_MIN}, {@link #NPS_VALUE_MAX}]
         * Values outside this range are clamped to it
         * @param vote a value between 0 and 10,
         * @param optionalComment - a comment from user context, for instance
         */
        public final Builder nps(int vote, String optionalComment) {
            pollType = PollCallback.PollType.NPS;
            stateType = PollCallback.StateType.OK;
            // Clamps the vote, so 15 becomes 10 and -3 becomes 0.
            this.vote = Math.max(Math.min(vote, NPS_VALUE_MAX), NPS_VALUE_MIN);
            this.comment = optionalComment;
            fullySet = true;
            return this;
        }

        /**
         * Only NPS has a popup cancel; the redirect variants cancel with CANCEL_SCREEN.
         */
        public final Builder npsPopupCancel() {
            pollType = PollCallback.PollType.NPS;
            stateType = PollCallback.StateType.CANCEL_POPUP;
            fullySet = true;
            return this;
        }

        public final Builder npsScreenCancel() {
            pollType = PollCallback.PollType.NPS;
            stateType = PollCallback.StateType.CANCEL_SCREEN;
            fullySet = true;
            return this;
        }

        public final Builder redirectToStore() {
            pollType = PollCallback.PollType.REDIRECT_TO_STORE;
            stateType = PollCallback.StateType.OK;
            fullySet = true;
            return this;
        }

        public final Builder redirectToStoreCancel() {
            pollType = PollCallback.PollType.REDIRECT_TO_STORE;
            stateType = PollCallback.StateType.CANCEL_SCREEN;
            fullySet = true;
            return this;
        }
    }

    /**
     * Type of poll
     */
    @PollType
    private int pollType;

    /**
     * Type of event
     */
    @StateType
    private int stateType;

    /**
     * Vote
     */
    private int vote;

    /**
     * Note
     */
    private String comment;

    private PollCallback() { }

    /**
     * Return the type of event, could be:
     * {@link StateType#OK} or {@link StateType#CANCEL_POPUP} or {@link StateType#CANCEL_SCREEN}
     * {@link #stateType}
     */
    @StateType
    public final int getStateType() {
        // One of the StateType values, as set by the last Builder setter called.
        return stateType;
    }

    public final String getComment() {
        return comment;
    }

    /**
     * Return the vote if the {@link #pollType} is {@link PollType#NPS}
     * {@link #vote}
     */
    public final int getVote() {
        // Stays 0 unless nps was called on the builder.
        return vote;
    }

    /**
     * Return the poll configuration type for current poll callback, could be:
     * {@link PollType#NPS} or {@link PollType#REDIRECT_TO_STORE} or {@link PollType#REDIRECT_TO_STORE_CUSTOM}
     * {@link #pollType}
     */
    @PollType
    public final int getPollType() {
        return pollType;
    }

    @Override
    public String toString() {
        return "";
    }
}
