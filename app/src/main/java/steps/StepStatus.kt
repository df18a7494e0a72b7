package steps

/**
 * The state of one step of a data request (generation, upload), stored under [value]; a step not
 * started yet is [WAITING].
 */
enum class StepStatus(@JvmField val value: String) {
    /**
     * value is what is stored, so it must stay the same even if a constant is renamed.
     */
    SUCCESS("SUCCESS"),
    ONGOING("ONGOING"),
    FAILURE("FAILURE"),
    WAITING("WAITING")
}
