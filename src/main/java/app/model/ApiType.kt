package app.model

/** The service that runs an enhance; the enhance screen starts it for API. */
enum class ApiType {
    API
}
