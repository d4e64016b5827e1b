// Stand-in for the Zendesk SDK error answer: only its reason.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
