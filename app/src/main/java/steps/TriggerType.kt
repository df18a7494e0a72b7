package steps

/**
 * Where a data request came from, stored in `data_request.request_source` under [value]. The code
 * also names it `model.TriggerType`, `collect.trigger.TriggerType`, `history.RequestSource` and
 * `RequestSource`.
 */
enum class TriggerType(@JvmField val value: String) {
    PUSH("PUSH"),
    DEEPLINK("DEEPLINK")
}
