package steps

/** The overall state of a data request (`data_request.global_status`), stored under [value]. */
enum class StepValue(@JvmField val value: String) {
    /**
     * value is what is stored in global_status, so it must not change with a rename.
     */
    SUCCESS("SUCCESS"),
    ONGOING("ONGOING"),
    FAILURE("FAILURE")
}
