package com.obsalio

/**
 * Base of the SDK's models that are written to JSON with their own field keys.
 */
open class BaseModel
