/*
 * Builds the form-encoded bodies for the XML web service calls (placing orders, online payment
 * orders and their status, importing old orders, password reset, order details, voucher checks and
 * recurring payments) and opens the HTTP connection for them. Each send method fills an ordered
 * list of (value, escape flag) pairs, where the string "True" means the value is URL-escaped, and
 * hands it to sendRequestInThread with a parser for the reply. When the connection is prepared,
 * prepareRequest adds an MD5 signature of all the values plus a device credential as the first
 * entry. It then numbers the entries as var0, var1 and so on, adds fixed version, app and language
 * fields, and picks the endpoint from the country. The server reads values by position, so the
 * order of additions and every empty placeholder must be kept.
 */
package com.telvinor.android.requests;

import android.content.Context;
import android.util.Pair;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.deprecateddata.Address;
import com.telvinor.android.deprecateddata.EscapeChars;
import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.deprecateddata.OrderPlacementAgeRestriction;
import com.telvinor.android.common.ext.ContextKt;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.enums.OrderMode;
import com.telvinor.android.repositories.extensions.StringKt;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.requests.parameters.CheckVoucherRequestParameter;
import com.telvinor.android.requests.parameters.HistoryDetailsRequestParameter;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parameters.OnlinePaymentStatusRequestParameter;
import com.telvinor.android.requests.parameters.OnlinePaymentUserRequestParameter;
import com.telvinor.android.requests.parameters.OrderRequestParameter;
import com.telvinor.android.requests.parameters.OrderWithOnlinePaymentRequestParameter;
import com.telvinor.android.requests.parameters.RecurringPaymentRequestParameter;
import com.telvinor.android.requests.parameters.ResetPasswordRequestParameter;
import com.telvinor.android.requests.parser.xml.XMLCheckVoucherRequestParser;
import com.telvinor.android.requests.parser.xml.XMLHistoryDetailsRequestParser;
import com.telvinor.android.requests.parser.xml.XMLImportOrderRequestParser;
import com.telvinor.android.requests.parser.xml.XMLOnlinePaymentStatusRequestParser;
import com.telvinor.android.requests.parser.xml.XMLOrderRequestParser;
import com.telvinor.android.requests.parser.xml.XMLOrderWithOnlinePaymentRequestParser;
import com.telvinor.android.requests.parser.xml.XMLRecurringPaymentRequestParser;
import com.telvinor.android.requests.parser.xml.XMLResetPasswordRequestParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

/**
 * RequestHelper implementation that speaks the positional varN protocol; connection handling and
 * threading come from the superclass via sendRequestInThread and prepareRequest.
 */
public class XMLRequestHelper extends RequestHelper {

    /**
     * Read once in the constructor; picks both the signing credential and the endpoint path, so a
     * device is always signed and routed as the same form factor.
     */
    private boolean isTablet;
    private Context context;
    private String systemVersion;
    /**
     * Host template for getURL; outside debug its "www" text is replaced by a country code. It can
     * be swapped at runtime through setCurrentURL.
     */
    private String baseUrl;
    private final TakeawayConfiguration configuration;

    /**
     * Filled by the inject call at the end of the constructor; prepareRequest and
     * getExtraAddressInfoFromJson read the current country and language from it, so they need the
     * object to be fully constructed.
     */
    @Inject
    protected ConfigRepository configRepository;


    /**
     * Captures the form factor, base URL and system version once; later changes to the
     * configuration's base URL are not picked up except through setCurrentURL.
     */
    public XMLRequestHelper(Context context, TakeawayConfiguration configuration) {
        isTablet = ContextKt.isTablet(context);
        this.context = context;
        this.configuration = configuration;
        baseUrl = configuration.getWebServiceBaseUrl();
        systemVersion = TakeawayApplication.getInstance().getSystemVersion();
        TakeawayApplication.getOrderFlowComponent().inject(this);

    }

    private String getURL(Country country) {
        if (this.configuration.isDebug())
            return baseUrl + getDeviceEndpoint();
        else {
            if (country != null)
                return baseUrl.replace("www", country.getIsoCode().toLowerCase(Locale.ENGLISH)) + getDeviceEndpoint();
            else
                return baseUrl.replace("www", context.getString(R.string.defaultCountryLocal)) + getDeviceEndpoint();

        }
    }

    /**
     * Overrides the base URL for all later requests built with getURL, in debug and non-debug
     * alike.
     */
    public void setCurrentURL(String newURL) {
        baseUrl = newURL;
    }


    /**
     * Secret appended to the concatenated values before hashing in prepareRequest; it is never
     * sent itself.
     */
    private String getPassword() {
        return isTablet ? configuration.getWebServiceCredentialTablet() : configuration.getWebServiceCredentialPhone();
    }

    private String getDeviceEndpoint() {
        return isTablet ? configuration.getWebServiceTabletEndpoint() : configuration.getWebServicePhoneEndpoint();
    }

    /**
     * The client id goes only to guests: a logged-in user, a null id or an empty id all yield "".
     * For example, a guest with id "abc" sends "abc", and the same user logged in sends "".
     */
    @Override
    public void sendOrderRequest(OrderRequestParameter orderRequestParameter, RequestEventHandler requestEventHandler) {
        XMLOrderRequestParser parser = new XMLOrderRequestParser();

        String clientId = (!orderRequestParameter.isLoggedIn()) ?
                orderRequestParameter.getClientId() : "";

        String clientIdToSend = ((clientId != null) && (clientId.length() != 0) && (!orderRequestParameter.isLoggedIn())) ?
                clientId : "";

        sendRequestInThread("", "POST", getOrderParsedParams(orderRequestParameter,
                clientIdToSend), parser, requestEventHandler);
    }

    /**
     * Produces 41 values, so they become var1 to var41 once the hash takes var0. Each empty ""
     * entry is a positional placeholder, and removing one would shift every later field on the
     * server. sendOrderWithOnlinePaymentRequest mirrors this layout for its first 38 values.
     */
    private List<Pair<String, String>> getOrderParsedParams(OrderRequestParameter orderRequestParameter, String clientIdToSend) {
        List<Pair<String, String>> parameters = new ArrayList<Pair<String, String>>();

        // Payment method codes 13 and 34 (see isVoucherOrTakeawayPay) open with "reserveorder"
        // rather than "placeorder". The same test decides below whether the voucher code is sent.
        if (isVoucherOrTakeawayPay(orderRequestParameter.getOrder())) {
            parameters.add(new Pair("reserveorder", "False"));
        } else {
            parameters.add(new Pair("placeorder", "False"));
        }
        parameters.add(new Pair("", "False"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getName(), "True"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getCompanyName(), "True"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getAddress().getStreet(), "True"));
        parameters.add(new Pair("", "False"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getAddress().getPostcode(), "True"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getAddress().getCity(), "True"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getAddress().getPhoneNumber(), "True"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getEmail(), "True"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getDeliveryTime(), "True"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getPaymentPart(), "True"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getRemarks(), "True"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getNewsLetter(), "False"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getRestaurantId(), "False"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getFormattedOrder(), "True"));
        parameters.add(new Pair("" + orderRequestParameter.getCountry().getSitecode(), "False"));
        parameters.add(new Pair(orderRequestParameter.getLanguage(), "False"));
        parameters.add(new Pair(orderRequestParameter.getCountry().getCountryInternalCode(), "False"));
        parameters.add(new Pair(clientIdToSend, "False"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getPaymentMethod(), "False"));
        parameters.add(new Pair("", "False"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getFoodTrackerId(), "False"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getAddress().getDeliveryAreaId() != null ?
                orderRequestParameter.getOrder().getAddress().getDeliveryAreaId() : "", "True"));
        parameters.add(new Pair(orderRequestParameter.getPackageName() != null ?
                orderRequestParameter.getPackageName() : "", "False"));
        // Extra address JSON, escaped because it contains quotes and braces; for pickup or dine-in
        // it carries only the age restrictions.
        parameters.add(new Pair(getExtraAddressInfoFromJson(orderRequestParameter.getOrder().getAddress(),
                orderRequestParameter.getOrder().getProductAgeRestrictions(), orderRequestParameter.getOrderMode()), "True"));

        // Account email and credentials only when logged in; guests send empty values in both
        // slots so the positions stay fixed.
        parameters.add(new Pair(orderRequestParameter.isLoggedIn() ? orderRequestParameter.getEmail() : "", "True"));
        parameters.add(new Pair(orderRequestParameter.isLoggedIn() ? orderRequestParameter.getCredentials() : "", "True"));

        parameters.add(new Pair(getOrderAddressId(orderRequestParameter.isLoggedIn(), orderRequestParameter.getOrder().getAddress()), "False"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getDeliveryMethod(), "True"));

        parameters.add(new Pair("0", "True")); // Recurring payment is false by default

        // The voucher slot is filled only for codes 13 and 34. Other methods send an unescaped
        // empty value, so a voucher code on such an order is not transmitted.
        if (isVoucherOrTakeawayPay(orderRequestParameter.getOrder())) {
            parameters.add(new Pair(orderRequestParameter.getOrder().getVoucherCode() != null ?
                    orderRequestParameter.getOrder().getVoucherCode() : "", "True"));
        } else {
            parameters.add(new Pair("", "False"));
        }

        parameters.add(new Pair(orderRequestParameter.getLatitude(), "False"));
        parameters.add(new Pair(orderRequestParameter.getLongitude(), "False"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getProductRemarks() != null ?
                orderRequestParameter.getOrder().getProductRemarks() : "", "True"));
        // Booleans travel as "1" or "0" strings, not as "true" or "false".
        parameters.add(new Pair(orderRequestParameter.isAddressAccurate() ? "1" : "0", "False"));
        parameters.add(new Pair(orderRequestParameter.getPlaceId() != null ?
                orderRequestParameter.getPlaceId() : "", "True"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getTakeawayPaySpecifications() != null ?
                orderRequestParameter.getOrder().getTakeawayPaySpecifications() : "", "True"));

        // Two more placeholders keep the pay number in the last slot, matching the position the
        // server reads.
        parameters.add(new Pair("", "False"));
        parameters.add(new Pair("", "False"));
        parameters.add(new Pair(orderRequestParameter.getOrder().getTakeawayPayNumber() != null ?
                orderRequestParameter.getOrder().getTakeawayPayNumber() : "", "True"));

        return parameters;
    }

    /**
     * Same positional layout as getOrderParsedParams for its first 38 values, with these
     * differences: the bank id takes slot 22 instead of a placeholder, delivery method is sent
     * unescaped, the recurring value comes from the parameter, and the voucher code is sent for
     * every payment method. The trailing two placeholders and the pay number are not sent.
     */
    @Override
    public void sendOrderWithOnlinePaymentRequest(OrderWithOnlinePaymentRequestParameter orderWithOnlinePaymentRequestParameter, RequestEventHandler requestEventHandler) {

        XMLOrderWithOnlinePaymentRequestParser parser = new XMLOrderWithOnlinePaymentRequestParser();
        OnlinePaymentUserRequestParameter userParams = orderWithOnlinePaymentRequestParameter.getUserParams();

        // A null userParams counts as a guest. This flag drives the client id and the address id,
        // while the user name and credentials below also need a non-null user name
        // (isUserValidAndLoggedIn).
        boolean isLoggedIn = userParams != null && userParams.getLoggedIn();
        String clientIdToSend = !isLoggedIn &&
                orderWithOnlinePaymentRequestParameter.getClientId() != null &&
                !orderWithOnlinePaymentRequestParameter.getClientId().isEmpty() ?
                orderWithOnlinePaymentRequestParameter.getClientId() : "";

        List<Pair<String, String>> parameters = new ArrayList<>();
        // Online payment orders are always reserved first
        parameters.add(new Pair("reserveorder", "False"));
        parameters.add(new Pair("", "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getName(), "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getCompanyName(), "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getAddress().getStreet(), "True"));
        parameters.add(new Pair("", "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getAddress().getPostcode(), "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getAddress().getCity(), "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getAddress().getPhoneNumber(), "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getEmail(), "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getDeliveryTime(), "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getPaymentPart(), "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getRemarks(), "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getNewsLetter(), "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getRestaurantId(), "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getFormattedOrder(), "True"));
        parameters.add(new Pair("" + orderWithOnlinePaymentRequestParameter.getCountry().getSitecode(), "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getLanguage(), "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getCountry().getCountryInternalCode(), "False"));
        parameters.add(new Pair(clientIdToSend, "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getPaymentMethod(), "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getBankId(), "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getFoodTrackerId(), "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getAddress().getDeliveryAreaId() != null ?
                orderWithOnlinePaymentRequestParameter.getOrder().getAddress().getDeliveryAreaId() : "", "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getPackageName() != null ?
                orderWithOnlinePaymentRequestParameter.getPackageName() : "", "False"));
        parameters.add(new Pair(getExtraAddressInfoFromJson(orderWithOnlinePaymentRequestParameter.getOrder().getAddress(),
                orderWithOnlinePaymentRequestParameter.getOrder().getProductAgeRestrictions(), orderWithOnlinePaymentRequestParameter.getOrderMode()), "True"));
        parameters.add(new Pair(isUserValidAndLoggedIn(userParams) ?
                userParams.getUserName() : "", "True"));
        // Depending on isPaymentSecurityRequired this is the raw password or the stored
        // credentials; the null check below turns a missing value into "".
        String userCredentials = getUserCredentials(userParams,
                orderWithOnlinePaymentRequestParameter.isPaymentSecurityRequired());
        parameters.add(new Pair(userCredentials != null ? userCredentials : "", "True"));
        parameters.add(new Pair(getOrderAddressId(isLoggedIn, orderWithOnlinePaymentRequestParameter.getOrder().getAddress()), "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getDeliveryMethod(), "False"));
        parameters.add(new Pair(String.valueOf((orderWithOnlinePaymentRequestParameter.getRecurringPaymentValue())), "False"));

        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getVoucherCode() != null ?
                orderWithOnlinePaymentRequestParameter.getOrder().getVoucherCode() : "", "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getLatitude(), "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getLongitude(), "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getProductRemarks() != null ?
                orderWithOnlinePaymentRequestParameter.getOrder().getProductRemarks() : "", "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getIsAddressAccurate() ? "1" : "0", "False"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getPlaceId() != null ?
                orderWithOnlinePaymentRequestParameter.getPlaceId() : "", "True"));
        parameters.add(new Pair(orderWithOnlinePaymentRequestParameter.getOrder().getTakeawayPaySpecifications() != null ?
                orderWithOnlinePaymentRequestParameter.getOrder().getTakeawayPaySpecifications() : "", "True"));

        sendRequestInThread("", "POST", parameters, parser, requestEventHandler);
    }

    /**
     * Always sends the payment method string and the unique payment id. Code "30" with Google Pay
     * data attached adds the escaped token and two "1"/"0" assurance flags. Code "18" adds the
     * save reference, user name and credentials. For any other code, including "30" without Google
     * Pay data, only the two base values are sent.
     */
    @Override
    public void sendOnlinePaymentStatusRequest(OnlinePaymentStatusRequestParameter onlinePaymentStatusRequestParameter, RequestEventHandler requestEventHandler) {

        XMLOnlinePaymentStatusRequestParser parser = new XMLOnlinePaymentStatusRequestParser();

        List<Pair<String, String>> parameters = new ArrayList<>();
        parameters.add(new Pair(onlinePaymentStatusRequestParameter.getPaymentMethodString(), "False"));
        parameters.add(new Pair(onlinePaymentStatusRequestParameter.getUniquePaymentId(), "False"));

        if (onlinePaymentStatusRequestParameter.getPaymentMethod().equals(String.valueOf(30)) &&
                onlinePaymentStatusRequestParameter.getGooglePayData() != null) {
            parameters.add(new Pair(onlinePaymentStatusRequestParameter.getGooglePayData().getToken(), "True"));
            // Reads the assurance details without a null check; only the Google Pay data itself is
            // tested above.
            parameters.add(new Pair(onlinePaymentStatusRequestParameter.getGooglePayData().getAssuranceDetails().getCardHolderAuthenticated() ?
                    "1" :
                    "0", "False"));
            parameters.add(new Pair(onlinePaymentStatusRequestParameter.getGooglePayData().getAssuranceDetails().getAccountVerified() ?
                    "1" :
                    "0", "False"));
        } else if (onlinePaymentStatusRequestParameter.getPaymentMethod().equals(String.valueOf(18))) {
            parameters.add(new Pair(onlinePaymentStatusRequestParameter.getSaveReference(), "False"));
            // The escape flag follows the null check: a present user name is escaped, and the ""
            // substitute is sent unescaped. The credentials line below works the same way.
            parameters.add(new Pair(onlinePaymentStatusRequestParameter.getUserName() != null ?
                    onlinePaymentStatusRequestParameter.getUserName() : "", onlinePaymentStatusRequestParameter.getUserName() != null ? "True" : "False"));
            parameters.add(new Pair(onlinePaymentStatusRequestParameter.getCredentials() != null ?
                    onlinePaymentStatusRequestParameter.getCredentials() : "", onlinePaymentStatusRequestParameter.getCredentials() != null ? "True" : "False"));
        }

        sendRequestInThread("", "POST", parameters, parser, requestEventHandler);
    }

    /**
     * Six values after the action name; user name and credentials are escaped, the country code,
     * client id and site code are sent raw.
     */
    @Override
    public void sendImportOrderRequest(ImportOrderRequestParameter importOrderRequestParameter, RequestEventHandler requestEventHandler) {

        XMLImportOrderRequestParser parser = new XMLImportOrderRequestParser();

        List<Pair<String, String>> parameters = new ArrayList<>();
        parameters.add(new Pair("importoldorders", "False"));
        parameters.add(new Pair(importOrderRequestParameter.getUserName(), "True"));
        parameters.add(new Pair(importOrderRequestParameter.getCredentials(), "True"));
        parameters.add(new Pair(importOrderRequestParameter.getCountry().getCountryInternalCode(), "False"));
        parameters.add(new Pair(importOrderRequestParameter.getClientId(), "False"));
        parameters.add(new Pair("" + importOrderRequestParameter.getCountry().getSitecode(), "False"));
        sendRequestInThread("", "POST", parameters, parser, requestEventHandler);
    }

    @Override
    public void sendResetPasswordRequest(ResetPasswordRequestParameter resetPasswordRequestParameter, RequestEventHandler requestEventHandler) {

        XMLResetPasswordRequestParser parser = new XMLResetPasswordRequestParser();

        List<Pair<String, String>> parameters = new ArrayList<>();
        parameters.add(new Pair("resetpassword", "False"));
        parameters.add(new Pair(resetPasswordRequestParameter.getEmail(), "True"));
        parameters.add(new Pair(resetPasswordRequestParameter.getCountry().getCountryInternalCode(), "False"));
        parameters.add(new Pair(resetPasswordRequestParameter.getLanguage(), "False"));
        parameters.add(new Pair("" + resetPasswordRequestParameter.getCountry().getSitecode(), "False"));
        sendRequestInThread("", "POST", parameters, parser, requestEventHandler);
    }

    /**
     * The parser receives the order so it can attach the parsed details to it. A logged-in account
     * sends its username or email and credentials. A guest, including a null account, sends the
     * email and client id in those same two slots instead.
     */
    @Override
    public void sendHistoryDetailsRequest(HistoryDetailsRequestParameter historyDetailsRequestParameter, RequestEventHandler requestEventHandler) {

        XMLHistoryDetailsRequestParser parser = new XMLHistoryDetailsRequestParser(historyDetailsRequestParameter.getOrder());

        List<Pair<String, String>> parameters = new ArrayList<>();
        parameters.add(new Pair("getorderdetails", "False"));

        if (historyDetailsRequestParameter.getUserAccount() != null && historyDetailsRequestParameter.getUserAccount().isLoggedIn()) {
            parameters.add(new Pair(historyDetailsRequestParameter.getUserAccount().getUsernameOrEmail(), "True"));
            parameters.add(new Pair(historyDetailsRequestParameter.getUserAccount().getCredentials(), "True"));
        } else {
            parameters.add(new Pair(historyDetailsRequestParameter.getEmail(), "True"));
            parameters.add(new Pair(historyDetailsRequestParameter.getClientId(), "False"));
        }
        parameters.add(new Pair(historyDetailsRequestParameter.getCountry().getCountryInternalCode(), "False"));
        parameters.add(new Pair(historyDetailsRequestParameter.getOrder().getId(), "False"));
        parameters.add(new Pair("" + historyDetailsRequestParameter.getCountry().getSitecode(), "False"));
        // Repeats the login test so the server can tell how to read the two identity slots: "0"
        // for an account, "1" for a guest.
        parameters.add(new Pair((historyDetailsRequestParameter.getUserAccount() != null && historyDetailsRequestParameter.getUserAccount().isLoggedIn()) ? "0" : "1", "False"));

        sendRequestInThread("", "POST", parameters, parser, requestEventHandler);
    }

    /**
     * A null customer id becomes "", so the hash and the query see an empty value in that slot.
     */
    @Override
    public void sendCheckVoucherRequest(CheckVoucherRequestParameter checkVoucherRequestParameter, RequestEventHandler requestEventHandler) {

        XMLCheckVoucherRequestParser parser = new XMLCheckVoucherRequestParser();

        String customerId = checkVoucherRequestParameter.getCustomerId();
        customerId = ((customerId != null) && (customerId.length() != 0)) ?
                customerId : "";

        List<Pair<String, String>> parameters = new ArrayList<>();
        parameters.add(new Pair("checkvoucher", "False"));
        parameters.add(new Pair(checkVoucherRequestParameter.getVoucherCode(), "True"));
        parameters.add(new Pair(checkVoucherRequestParameter.getSiteCode(), "False"));
        parameters.add(new Pair(checkVoucherRequestParameter.getRestaurantId(), "False"));
        parameters.add(new Pair(checkVoucherRequestParameter.getEmailAddress(), "True"));
        parameters.add(new Pair(customerId, "True"));
        parameters.add(new Pair(checkVoucherRequestParameter.getProductIds(), "True"));

        sendRequestInThread("", "POST", parameters, parser, requestEventHandler);
    }

    /**
     * Uses the same guest-only client id rule as sendOrderRequest, and ends with a "0"/"1" account
     * flag like sendHistoryDetailsRequest.
     */
    @Override
    public void sendRecurringPaymentRequest(RecurringPaymentRequestParameter recurringPaymentRequestParameter, RequestEventHandler requestEventHandler) {

        XMLRecurringPaymentRequestParser parser = new XMLRecurringPaymentRequestParser();

        String clientId = (!recurringPaymentRequestParameter.isLoggedIn()) ?
                recurringPaymentRequestParameter.getClientId() : "";
        clientId = ((clientId != null) && (clientId.length() != 0) && (!recurringPaymentRequestParameter.isLoggedIn())) ?
                clientId : "";

        List<Pair<String, String>> parameters = new ArrayList<>();
        parameters.add(new Pair("recurringpayments", "False"));
        parameters.add(new Pair(recurringPaymentRequestParameter.getAction(), "False"));
        parameters.add(new Pair(String.valueOf(recurringPaymentRequestParameter.getPaymentMethod()), "False"));
        parameters.add(new Pair(clientId, "True"));
        parameters.add(new Pair(recurringPaymentRequestParameter.isLoggedIn() ? recurringPaymentRequestParameter.getUserName() : "", "True"));
        parameters.add(new Pair(recurringPaymentRequestParameter.isLoggedIn() ? recurringPaymentRequestParameter.getCredentials() : "", "True"));
        parameters.add(new Pair(recurringPaymentRequestParameter.isLoggedIn() ? "0" : "1", "False"));
        parameters.add(new Pair(recurringPaymentRequestParameter.getCountry().getCountryInternalCode(), "False"));
        parameters.add(new Pair("" + recurringPaymentRequestParameter.getCountry().getSitecode(), "False"));
        sendRequestInThread("", "POST", parameters, parser, requestEventHandler);
    }

    /**
     * Signs, encodes and opens the connection. The returned string is the body: it starts with "&"
     * and has no "?" or URL, so the caller is expected to write it to the connection.
     */
    @Override
    protected Pair<HttpURLConnection, String> prepareRequest(String baseURL, List<Pair<String, String>> parameters) {
        String queryString = "";

        try {
            // Hashes the raw, unescaped values in list order, with null counted as empty; the
            // escape flags play no part. For example, ("checkvoucher","False") and ("X1","True")
            // are hashed as "checkvoucherX1" plus the device secret.
            StringBuilder md5 = new StringBuilder();
            for (Pair<String, String> p : parameters) {
                md5.append(p.first != null ? p.first : "");
            }
            md5 = new StringBuilder(StringKt.md5(md5.toString() + getPassword()));

            // Inserting at index 0 changes the caller's list and shifts every value up one. The
            // hash becomes var0 and the first value var1, which is why the send methods never
            // number their own entries. A second call with the same list would hash the earlier
            // hash too and shift again.
            parameters.add(0, new Pair(md5.toString(), "False"));

            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < parameters.size(); i++) {

                // Parses the flag string: only "true", in any letter case, selects escaping.
                // Unescaped values turn null into "". Escaped values pass straight to
                // EscapeChars.forURL.
                if (!Boolean.parseBoolean(parameters.get(i).second))
                    sb.append("&var")
                            .append(i)
                            .append("=")
                            .append(parameters.get(i).first != null ? parameters.get(i).first : "");
                else
                    sb.append("&var")
                            .append(i)
                            .append("=")
                            .append(EscapeChars.forURL(parameters.get(i).first));
            }

            // These named fields follow the numbered ones and are not part of the hash. The
            // language comes from the repository's current language rather than from any language
            // value in the parameters.
            queryString = sb.append("&")
                    .append("version")
                    .append("=")
                    .append(configuration.getWebServiceVersion())
                    .append("&")
                    .append("systemversion")
                    .append("=")
                    .append(systemVersion)
                    .append("&")
                    .append("appname")
                    .append("=")
                    .append(context.getString(R.string.full_name))
                    .append("&")
                    .append("language")
                    .append("=")
                    .append(configRepository.getCurrentLanguage().getIso())
                    .toString();

            // An empty baseURL, which is what every send method in this class passes, falls back
            // to the country-based URL from getURL using the repository's current country value.
            final URL url = (!baseURL.equals("") ? new URL(baseURL) : new URL(getURL((Country) configRepository.getCountryLiveData().getValue())));
            // The query string carries user credentials, so only the URL is logged
            TakeawayLog.log(url.toString());

            // The HTTPS cast is chosen by the baseURL argument's prefix, so with an empty baseURL
            // the plain HttpURLConnection branch is taken whatever scheme getURL produced. The
            // Firebase wrapper is applied on both branches.
            final HttpURLConnection connection = (baseURL.startsWith("https") ? (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection()) :
                    (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection()));

            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            return new Pair<HttpURLConnection, String>(connection, queryString);

        } catch (IOException e) {
            TakeawayLog.log(e.getMessage());
        }
        return new Pair<HttpURLConnection, String>(null, queryString);
    }

    /**
     * A null order counts as neither. Otherwise the payment method string is compared with "13"
     * and "34".
     */
    private boolean isVoucherOrTakeawayPay(Order order) {
        if (order == null) {
            return false;
        } else {
            return order.getPaymentMethod().equals(String.valueOf(13)) ||
                    order.getPaymentMethod().equals(String.valueOf(34));
        }
    }

    /**
     * Pickup and dine-in orders ignore the address and send only the restrictions wrapped in
     * braces, or "" when there are none. Other order modes let the address build its JSON with the
     * current country's internal code and the restrictions fragment, which may be null.
     */
    private String getExtraAddressInfoFromJson(Address address, List<OrderPlacementAgeRestriction> orderPlacementAgeRestrictions, OrderMode orderMode) {
        String extendedAddress = getRestrictionsJson(orderPlacementAgeRestrictions);
        if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
            return extendedAddress != null ? String.format("{%s}", extendedAddress) : "";
        }

        return address.getExtraAddressJSON(((Country) configRepository.getCountryLiveData().getValue()).getCountryInternalCode(), extendedAddress);
    }

    /**
     * Returns a bare "restrictions":[...] member with no surrounding braces, or null for a null or
     * empty list, so callers can wrap it or merge it into a larger object. A one-item list gives
     * "restrictions":[{...}] with the item as Gson serialises it.
     */
    private String getRestrictionsJson(List<OrderPlacementAgeRestriction> restrictions) {
        return (restrictions == null || restrictions.isEmpty()) ? null :
                String.format("\"restrictions\":%s", new Gson().toJson(restrictions));
    }

    /**
     * Guests and addresses without an id both give "", so a saved address id is sent only for a
     * logged-in user.
     */
    private String getOrderAddressId(boolean isLoggedIn, Address deliveryAddress) {
        return (isLoggedIn && deliveryAddress.getId() != null) ? deliveryAddress.getId() : "";
    }

    /**
     * Stricter than the login flag alone: a logged-in user with a null user name is treated here
     * as not logged in.
     */
    private boolean isUserValidAndLoggedIn(OnlinePaymentUserRequestParameter userParams) {
        return userParams != null && userParams.getUserName() != null && userParams.getLoggedIn();
    }

    /**
     * Not logged in or no user name gives "". Otherwise, when payment security is required, the
     * password is returned, and when it is not, the stored credentials; either may still be null,
     * which the caller replaces with "".
     */
    private String getUserCredentials(OnlinePaymentUserRequestParameter onlinePaymentUserRequestParameter, boolean isPaymentSecurityRequired) {
        return isUserValidAndLoggedIn(onlinePaymentUserRequestParameter) ?
                isPaymentSecurityRequired ? onlinePaymentUserRequestParameter.getPassword() : onlinePaymentUserRequestParameter.getCredentials() :
                "";
    }
}
