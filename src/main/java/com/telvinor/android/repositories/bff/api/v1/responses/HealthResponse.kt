/*
 * Holds the status string from a health check response.
 */
package com.telvinor.android.repositories.bff.api.v1.responses

data class HealthResponse (
  val status: String
)
