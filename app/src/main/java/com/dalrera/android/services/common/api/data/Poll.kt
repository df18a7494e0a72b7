package com.dalrera.android.services.common.api.data

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A poll containing vote on a service.
 * You can track all activity like the number of user activity count
 * @property nps the service vote
 * @property redirectToStore store redirection setting of the poll
 * @property activityCount the user activity count
 * @property npsVote the current vote
 * @property enableVoteNps enable vote NPS
 * @property enableVoteStore enable vote on the store

 * @property activityCountWhenVoteNpsProposed value of @activityCount when the user has been proposed to vote NPS
 * @property timestampWhenVoteNpsProposed timestamp when the user was proposed to vote NPS

 * @property activityCountWhenVoteStoreProposed value of @activityCount when the user has been proposed to vote on the store
 * @property timestampWhenVoteStoreProposed timestamp when the user was proposed to vote on the store

 * @property npsProposalPeriodInDays Period between two consecutive NPS
 * @property npsWindowInDays window in days around the NPS proposal period
 * @property npsDefaultId id of the question to display

 * @property protectingDelayBeforeNewProposalInDays delay in days after a proposal during which no new proposal is made

 * @property voteStoreDate timestamp when the user has voted to the store
 * @property voteProposalPeriodInDays Period between two consecutive Store
 * @property voteStoreScenario scenario for new vote after store
 * @property useLegacyProposal use the legacy proposal
 */

data class Poll(
    var nps: Int = 0,
    var redirectToStore: Int = 0,
    // User activity count for this poll
    var activityCount: Int = 0,
    var npsVote: Int = -1,
    var enableVoteNps: Boolean = true,
    var enableVoteStore: Boolean = true,
    var activityCountWhenVoteNpsProposed: Int = -1,
    var timestampWhenVoteNpsProposed: Long = -1L,

    var activityCountWhenVoteStoreProposed: Int = -1,
    var timestampWhenVoteStoreProposed: Long = -1L,

    var npsProposalPeriodInDays: Int = -1,
    var npsWindowInDays: Int = -1,
    var npsDefaultId: Int = -1,

    var protectingDelayBeforeNewProposalInDays: Int = -1,

    var voteStoreDate: Long = -1L,
    var voteProposalPeriodInDays: Int = -1,
    var voteStoreScenario: Int = -1,
    var useLegacyProposal: Boolean = true
) {

    /**
     * Copy constructor that takes every field in declaration order; a field added to the primary
     * constructor must be added here too, in the same position, or values shift into the wrong
     * parameters.
     */
    constructor(poll: Poll) : this(poll.nps,
                                   poll.redirectToStore,
                                   poll.activityCount,
                                   poll.npsVote,
                                   poll.enableVoteNps,
                                   poll.enableVoteStore,
                                   poll.activityCountWhenVoteNpsProposed,
                                   poll.timestampWhenVoteNpsProposed,
                                   poll.activityCountWhenVoteStoreProposed,
                                   poll.timestampWhenVoteStoreProposed,
                                   poll.npsProposalPeriodInDays,
                                   poll.npsWindowInDays,
                                   poll.npsDefaultId,
                                   poll.protectingDelayBeforeNewProposalInDays,
                                   poll.voteStoreDate,
                                   poll.voteProposalPeriodInDays,
                                   poll.voteStoreScenario,
                                   poll.useLegacyProposal)

    /**
     * Check the protecting delay to know if a new vote may be proposed or not.
     */
    fun areTimestampCompatibleWithProposal(): Boolean {
        // align is true when no proposal was made within the protecting delay.
        var align = true
        // A negative protecting delay means there is no protecting period.
        if (protectingDelayBeforeNewProposalInDays >= 0L) {
            // Int days times a Long constant gives a Long product, so large delays don't overflow
            // Int; for example, 3 days gives 259200000 ms.
            val delay = protectingDelayBeforeNewProposalInDays * DAY_IN_MS
            // Check if the current date is within the protecting delay of a previous proposal.
            if ((timestampWhenVoteNpsProposed != -1L && (System.currentTimeMillis() - timestampWhenVoteNpsProposed) <= delay) ||
                (timestampWhenVoteStoreProposed != -1L && (System.currentTimeMillis() - timestampWhenVoteStoreProposed) <= delay)) {
                // The bound is inclusive, so a proposal exactly delay ms old still blocks; either
                // kind of proposal, NPS or store, is enough to block.
                align = false
            }
        }
        // True when the delay is negative or neither proposal timestamp is set (-1), even if other
        // fields are unset.
        return align
    }

    /**
     * Always returns an empty string instead of the data class's generated field listing.
     */
    override fun toString(): String {
        // Only the string form is blank; equals, hashCode and copy are still generated from every
        // constructor field.
        return ""
    }

    /**
     * DAY_IN_MS here is what the protecting-delay check multiplies by, so the check works in
     * milliseconds against System.currentTimeMillis().
     */
    companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger(Poll::class.java)

        /**
         * One day in milliseconds, 86400000, kept as Long so products with day counts are computed
         * in Long.
         */
        private const val DAY_IN_MS = 24 * 60 * 60 * 1000L
    }
}
