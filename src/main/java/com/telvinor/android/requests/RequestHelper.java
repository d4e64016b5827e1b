/*
 * Runs XML web-service calls over HttpURLConnection and reports each outcome to a
 * RequestEventHandler. Subclasses supply prepareRequest, which opens the connection and builds the
 * body. sendRequestInThread runs sendRequest on a worker thread, where the body is written, the
 * answer is parsed and any failure is recorded on the parser as a connection error. The thread
 * then reads the parser and passes either an error or a result to the handler.
 */
package com.telvinor.android.requests;

import android.util.Pair;

import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.requests.parameters.CheckVoucherRequestParameter;
import com.telvinor.android.requests.parameters.HistoryDetailsRequestParameter;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter;
import com.telvinor.android.requests.parameters.OrderRequestParameter;
import com.telvinor.android.requests.parameters.OrderWithOnlinePaymentRequestParameter;
import com.telvinor.android.requests.parameters.RecurringPaymentRequestParameter;
import com.telvinor.android.requests.parameters.ResetPasswordRequestParameter;
import com.telvinor.android.requests.parser.xml.XMLGenericParser;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.xml.sax.InputSource;

/**
 * The web-service calls that answer through a SAX parser and a {@link RequestEventHandler}. Each
 * call runs on its own thread; the handler gets the parsed result or the error.
 */
public abstract class RequestHelper {

    /** Code of an error raised on this side: no connection, or an unreadable answer. */
    public static final String CONNECTION_ERROR_CODE = "-2";

    /**
     * A connect wait over 30 seconds or a read wait over 60 seconds throws an IOException, which
     * ends as a connection error.
     */
    private static final int CONNECT_TIMEOUT_MS = 30000;
    private static final int READ_TIMEOUT_MS = 60000;

    public abstract void sendOrderRequest(OrderRequestParameter orderRequestParameter, RequestEventHandler requestEventHandler);

    public abstract void sendOrderWithOnlinePaymentRequest(OrderWithOnlinePaymentRequestParameter orderWithOnlinePaymentRequestParameter, RequestEventHandler requestEventHandler);

    public abstract void sendOnlinePaymentStatusRequest(OnlinePaymentStatusRequestParameter onlinePaymentStatusRequestParameter, RequestEventHandler requestEventHandler);

    public abstract void sendImportOrderRequest(ImportOrderRequestParameter importOrderRequestParameter, RequestEventHandler requestEventHandler);

    public abstract void sendResetPasswordRequest(ResetPasswordRequestParameter resetPasswordRequestParameter, RequestEventHandler requestEventHandler);

    public abstract void sendHistoryDetailsRequest(HistoryDetailsRequestParameter historyDetailsRequestParameter, RequestEventHandler requestEventHandler);

    public abstract void sendCheckVoucherRequest(CheckVoucherRequestParameter checkVoucherRequestParameter, RequestEventHandler requestEventHandler);

    public abstract void sendRecurringPaymentRequest(RecurringPaymentRequestParameter recurringPaymentRequestParameter, RequestEventHandler requestEventHandler);

    /**
     * Opens the connection for a call and builds its body from the parameters.
     *
     * @param baseURL the URL to call, or "" for the web service's own URL
     * @return the connection (null when it could not be opened) and the body
     */
    protected abstract Pair<HttpURLConnection, String> prepareRequest(String baseURL, List<Pair<String, String>> parameters);

    protected void sendRequestInThread(final String baseURL, final String method,
                                       final List<Pair<String, String>> parameters,
                                       final XMLGenericParser parser,
                                       final RequestEventHandler requestEventHandler) {
        new Thread(() -> {
            sendRequest(baseURL, method, parameters, parser);
            // The parser is read on the same thread after sendRequest returns, so it holds
            // whatever that call left on it.
            RequestError error = parser.getError();
            RequestResult result = parser.getResult();
            // An answer that parsed to nothing, such as an empty body, is reported as a connection
            // error rather than as a null result.
            if (error == null && result == null) {
                error = connectionError();
            }
            // An error wins over a result if the parser holds both. Without a handler, the outcome
            // is dropped.
            if (requestEventHandler != null) {
                if (error != null) {
                    requestEventHandler.deliverError(error);
                } else {
                    requestEventHandler.deliverResult(result);
                }
            }
        }).start();
    }

    private void sendRequest(String baseURL, String method, List<Pair<String, String>> parameters, XMLGenericParser parser) {
        Pair<HttpURLConnection, String> request = prepareRequest(baseURL, parameters);
        HttpURLConnection connection = request.first;
        // A null connection means prepareRequest could not open one, so nothing is sent and there
        // is nothing to disconnect.
        if (connection == null) {
            parser.setError(connectionError());
            return;
        }
        try {
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestMethod(method);
            // Only POST sends the prepared body; every other method ignores it.
            if ("POST".equals(method)) {
                byte[] body = request.second.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                // The length must be fixed before the connection opens, so that the body streams
                // out with its Content-Length rather than being buffered.
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            // Codes below 400 are read from the input stream and the rest from the error stream,
            // so a 500 with an XML error body still reaches the parser.
            try (InputStream in = status < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream()) {
                // getErrorStream gives null when the error came without a body, and that case
                // becomes a connection error.
                if (in == null) {
                    parser.setError(connectionError());
                    return;
                }
                InputSource source = new InputSource(in);
                source.setEncoding(StandardCharsets.UTF_8.name());
                parser.parse(source);
            }
        } catch (IOException e) {
            TakeawayLog.log(e.getMessage());
            parser.setError(connectionError());
        } finally {
            // Runs on every exit from the try, including the early return when no stream came
            // back.
            connection.disconnect();
        }
    }

    /**
     * A new RequestError is made each time, so no two calls share an error instance.
     */
    private static RequestError connectionError() {
        RequestError error = new RequestError();
        error.setErrorCode(CONNECTION_ERROR_CODE);
        return error;
    }
}
