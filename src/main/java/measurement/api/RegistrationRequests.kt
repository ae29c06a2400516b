package measurement.api

/** What deleteRegistrations removes. */
class RegistrationDeletionRequest

/** Sources registered together through registerWebSources. */
class SourceRegistrationRequest

/** A source registered from the web through registerWebSource. */
class WebSourceRegistrationRequest

/** A trigger registered from the web through registerWebTrigger. */
class WebTriggerRegistrationRequest
