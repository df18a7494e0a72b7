package steps

/** Where a data request came from, stored in `data_request.request_source` under [value]. */
enum class TriggerType(@JvmField val value: String) {
    /**
     * value is stored in request_source, so it must stay the same across renames.
     */
    PUSH("PUSH"),
    DEEPLINK("DEEPLINK")
}
