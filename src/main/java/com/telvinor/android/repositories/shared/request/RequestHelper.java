/*
 * Builds Retrofit instances for a form-posting XML web service and for one JSON endpoint. Each
 * public getRetrofit method turns its arguments into numbered fields on an OkHttp
 * FormBody.Builder. var1 holds the method name, and var0 holds the MD5 of the method name, the
 * text of the later fields in order, and getPassword(); checkvoucher leaves its last field out of
 * that input. getWsInterceptor wraps the builder so that, when a call runs, common fields are
 * appended and the whole form is posted to the URL from getUrlXml. The response is parsed by a
 * GenericXMLParserFactory for the method's result class. The tablet flag and the static country
 * override steer both the URL and the credential.
 */
package com.telvinor.android.repositories.shared.request;

import com.google.gson.Gson;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy;
import com.telvinor.android.repositories.allowance.AllowanceParameters;
import com.telvinor.android.repositories.allowance.result.TApayAllowanceData;
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter;
import com.telvinor.android.requests.result.UserLoginRequestResult;
import com.telvinor.android.repositories.config.LegalUrls;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.extensions.StringKt;
import com.telvinor.android.repositories.googleplaces.model.WSReverseGeocodeResult;
import com.telvinor.android.repositories.idealbanks.IdealBanksResult;
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult;
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData;
import com.telvinor.android.repositories.orderdetails.result.OrderDetailsResult;
import com.telvinor.android.repositories.orderhistory.result.OrderHistoryPageResult;
import com.telvinor.android.repositories.payment.GooglePayRequestData;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListResult;
import com.telvinor.android.repositories.service.AbstractRequestHelper;
import com.telvinor.android.repositories.service.GenericXMLParserFactory;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters;
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters;
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult;
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData;
import com.telvinor.android.repositories.user.UserSocialType;
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter;
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult;
import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter;
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult;
import com.telvinor.android.repositories.voucher.fallback.VoucherLegacy;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Extends AbstractRequestHelper, which supplies getTakeawayConfiguration, createRetrofitInstance
 * and getInterceptor used below; addHeaders overrides one of its methods.
 */
public class RequestHelper extends AbstractRequestHelper {

    /**
     * Key and value added as a header by addHeaders; the form-posting path in getWsInterceptor
     * sets a form Content-Type of its own instead.
     */
    private final Map.Entry<String, String> CONTENT_TYPE = new AbstractMap.SimpleEntry<>("Content-Type", "application/json");
    /**
     * Read inside the interceptor when a request runs, not when the Retrofit instance is built, so
     * the language field follows the language current at send time.
     */
    private final LanguageRepository languageRepository;

    //Static so that it is shared by all instances of RequestHelper; overrides the configured country when set.
    private static String currentCountryIsoCode;

    /**
     * Changes the country used by every RequestHelper the next time getUrlXml builds a base URL;
     * null or an empty string makes getCountryIsoCode fall back to the configured country code. A
     * URL that getUrlXml has already returned is not affected.
     */
    public static void setCurrentCountryIsoCode(String currentCountryIsoCode) {
        RequestHelper.currentCountryIsoCode = currentCountryIsoCode;
    }

    /**
     * Dagger builds this through RequestHelper_Factory, which passes both dependencies from its
     * providers.
     */
    @Inject
    public RequestHelper(TakeawayConfiguration takeawayConfiguration, LanguageRepository languageRepository) {
        super(takeawayConfiguration);
        this.languageRepository = languageRepository;
    }

    /**
     * A null countryCode falls back to getCountryCode() and a null language to the device locale's
     * language before either enters the hash, so var0 and the sent fields use the same values.
     * openNow becomes "1" or "0", and the constant "0" in var7 is part of the hash input too.
     */
    public Retrofit getRetrofitRestaurantListInstance(String searchKey, Double longitude, Double latitude, String countryCode, String language, Boolean openNow) {
        countryCode = countryCode == null ? getCountryCode() : countryCode;
        language = language == null ? Locale.getDefault().getLanguage() : language;
        String openNowStr = openNow ? "1" : "0";

        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("getrestaurants" + searchKey + countryCode + longitude + latitude + language + "0" + openNowStr + getPassword()))
                .add("var1", "getrestaurants")
                .add("var2", searchKey)
                .add("var3", countryCode)
                .add("var4", longitude != null ? longitude.toString() : "")
                .add("var5", latitude != null ? latitude.toString() : "")
                .add("var6", language)
                .add("var7", "0")
                .add("var8", openNowStr);

        // getUrlXml() is evaluated here, so the host reflects the country and device type at build
        // time; the form is only completed inside the interceptor when the call executes.
        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(RestaurantListResult.class));
    }

    /**
     * The version is sent as var2 and hashed between the method name and the credential.
     */
    public Retrofit getRetrofitBanksInstance(String version) {
        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("getidealmobielbanks" + version + getPassword()))
                .add("var1", "getidealmobielbanks")
                .add("var2", version);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(IdealBanksResult.class));
    }

    public Retrofit getRetrofitTippingPlacePayment(TippingPlacePaymentParameters parameters) {

        // Without Google Pay data, the token and both assurance flags are sent and hashed as empty
        // strings.
        GooglePayRequestData googlePayRequestData = parameters.getGooglePayData();
        String googlePayToken = "";
        String accountVerified = "";
        String cardHolderAuthenticated = "";

        if (googlePayRequestData != null) {
            googlePayToken = googlePayRequestData.getToken();
            // With Google Pay data, each assurance boolean is sent as "1" or "0".
            accountVerified = googlePayRequestData.getAssuranceDetails().getAccountVerified() ? "1" : "0";
            cardHolderAuthenticated = googlePayRequestData.getAssuranceDetails().getCardHolderAuthenticated() ? "1" : "0";
        }

        String email = parameters.getEmail();
        String tokenOrClientId = parameters.getTokenOrClientId();
        String internalCountryCode = parameters.getInternalCountryCode();
        String siteCode = parameters.getSiteCode();
        String orderIdOrOrderInformation = parameters.getOrderIdOrOrderInformation();
        String paymentMethodId = parameters.getPaymentMethodId();
        String returnUrl = parameters.getReturnUrl();
        // The tip is sent as whole cents, so 250 cents gives "250".
        String tipsAmount = Integer.toString(parameters.getTippingCents());
        // A null bank id is sent and hashed as "".
        String bankId = parameters.getBankId() != null ? parameters.getBankId() : "";
        String customerId = parameters.getUseCustomerId() ? "1" : "0";
        // ORDER_INFORMATION gives "1", and any other order id type gives "0".
        String orderIdType = parameters.getOrderIdType() == TippingPlacePaymentParameters.OrderIdType.ORDER_INFORMATION ? "1" : "0";

        // The hash input follows the exact order of var2 to var15, so adding or moving a field
        // means changing both the concatenation and the add calls.
        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("tippingplacepayment" + email + tokenOrClientId + internalCountryCode + siteCode + orderIdOrOrderInformation +
                        paymentMethodId + returnUrl + tipsAmount + bankId + googlePayToken + customerId + orderIdType + cardHolderAuthenticated + accountVerified +
                        getPassword()))
                .add("var1", "tippingplacepayment")
                .add("var2", email)
                .add("var3", tokenOrClientId)
                .add("var4", internalCountryCode)
                .add("var5", siteCode)
                .add("var6", orderIdOrOrderInformation)
                .add("var7", paymentMethodId)
                .add("var8", returnUrl)
                .add("var9", tipsAmount)
                .add("var10", bankId)
                .add("var11", googlePayToken)
                .add("var12", customerId)
                .add("var13", orderIdType)
                .add("var14", cardHolderAuthenticated)
                .add("var15", accountVerified);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(TippingPlacePaymentData.class));
    }

    /**
     * Nothing is defaulted here, so the four values go into the hash and the form exactly as the
     * parameters return them.
     */
    public Retrofit getRetrofitAllowance(AllowanceParameters parameters) {

        String email = parameters.getEmail();
        String tokenOrClientId = parameters.getTokenOrClientId();
        String internalCountryCode = parameters.getInternalCountryCode();
        String siteCode = parameters.getSiteCode();

        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("takeawaypayallowancesoverview" + email + tokenOrClientId + internalCountryCode + siteCode + getPassword()))
                .add("var1", "takeawaypayallowancesoverview")
                .add("var2", email)
                .add("var3", tokenOrClientId)
                .add("var4", internalCountryCode)
                .add("var5", siteCode);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(TApayAllowanceData.class));
    }

    public Retrofit getRetrofitAuthentication(UserLoginRequestParameter parameter) {

        // Each nullable value is replaced by "" so the hash input and the posted fields agree;
        // siteCode is the country's site code as text.
        String username = parameter.getUserName() != null ? parameter.getUserName() : "";
        String hasedPwd = parameter.getCredentials() != null ? parameter.getCredentials() : "";
        String internalCode = parameter.getCountry() != null ? parameter.getCountry().getCountryInternalCode() : "";
        String clientId = parameter.getClientId() != null ? parameter.getClientId() : "";
        String siteCode = parameter.getCountry() != null ? String.valueOf(parameter.getCountry().getSitecode()) : "";
        String twoFactorAuthenticationCode = parameter.getTwoFactorAuthenticationCode() != null ? parameter.getTwoFactorAuthenticationCode() : "";
        String mtid = "";
        String token = "";
        String socialAccount = "0";
        // For a social login, var7 becomes "1", var8 carries the social type id and var9 the
        // social token; otherwise var7 is "0" and var8 and var9 stay empty.
        if (parameter.getSocialType() != UserSocialType.NotSocial) {
            socialAccount = "1";
            mtid = Integer.toString(parameter.getSocialType().getId());
            token = parameter.getSocialToken();
        }

        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("userauth" + username + hasedPwd + internalCode + clientId + siteCode + socialAccount + mtid + token + twoFactorAuthenticationCode + getPassword()))
                .add("var1", "userauth")
                .add("var2", username)
                .add("var3", hasedPwd)
                .add("var4", internalCode)
                .add("var5", clientId)
                .add("var6", siteCode)
                .add("var7", socialAccount)
                .add("var8", mtid)
                .add("var9", token)
                .add("var10", twoFactorAuthenticationCode);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(UserLoginRequestResult.class));
    }


    /**
     * Unlike the login call, no value is defaulted here, and getCountry() is dereferenced
     * directly, so this call needs a non-null country.
     */
    public Retrofit getRetrofitCreateAccount(UserRegistrationRequestParameter userRegistrationRequestParameter) {

        String email = userRegistrationRequestParameter.getEmailAddress();
        String password = userRegistrationRequestParameter.getPassword();
        String name = userRegistrationRequestParameter.getName();
        String internalCode = userRegistrationRequestParameter.getCountry().getCountryInternalCode();
        // Concatenating with "" turns the site code into text, the same result String.valueOf
        // gives in the login call.
        String siteCode = "" + userRegistrationRequestParameter.getCountry().getSitecode();
        String languageCode = userRegistrationRequestParameter.getLanguageCode();

        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("createaccount" + email + password + name + internalCode + siteCode + languageCode + getPassword()))
                .add("var1", "createaccount")
                .add("var2", email)
                .add("var3", password)
                .add("var4", name)
                .add("var5", internalCode)
                .add("var6", siteCode)
                .add("var7", languageCode);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(UserRegistrationRequestResult.class));
    }

    /**
     * start and offset pass through as text, and isTablet is sent as "1" or "0" in var7.
     */
    public Retrofit getRetrofitOrderHistoryInstance(String userId, String clientId, String start, String offset, String userToken, boolean isTablet) {

        String tablet = isTablet ? "1" : "0";

        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("getorderhistory" + userId + clientId + start + offset + userToken + tablet + getPassword()))
                .add("var1", "getorderhistory")
                .add("var2", userId)
                .add("var3", clientId)
                .add("var4", start)
                .add("var5", offset)
                .add("var6", userToken)
                .add("var7", tablet);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(OrderHistoryPageResult.class));
    }

    public Retrofit getRetrofitOrderDetailsInstance(String clientSessionToken, String clientId, String sessionID, String orderID, String userToken, boolean isTablet) {

        String tablet = isTablet ? "1" : "0";
        // This is captured before the defaulting below, which would otherwise hide a missing
        // session id.
        boolean sessionIdMissing = sessionID == null;

        // Nulls become "" so the hash input and the posted fields agree.
        clientId = clientId != null ? clientId : "";
        clientSessionToken = clientSessionToken != null ? clientSessionToken : "";
        sessionID = sessionID != null ? sessionID : "";

        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("getorderdetails" + clientId + sessionID + orderID + clientSessionToken + userToken + tablet + getPassword()))
                .add("var1", "getorderdetails")
                .add("var2", clientId)
                .add("var3", sessionID)
                .add("var4", orderID)
                .add("var5", clientSessionToken)
                .add("var6", userToken)
                .add("var7", tablet);

        // This only logs: the request is still built and sent with an empty var3. The message
        // names clientId on tablets and token on phones.
        if (sessionIdMissing) {
            TakeawayLog.log(new IllegalStateException((isTablet ? "clientId" : "token") + " is null in order details request."));
        }

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(OrderDetailsResult.class));
    }

    /**
     * appVersion and countryCode are used as given, with no defaulting.
     */
    public Retrofit getRetrofitLegalUrlsInstanceWS(String appVersion, String countryCode) {

        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("geturls" + appVersion + countryCode + getPassword()))
                .add("var1", "geturls")
                .add("var2", appVersion)
                .add("var3", countryCode);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(LegalUrls.class));
    }

    /**
     * Unlike the other builders, this one targets a fixed base URL, uses the superclass
     * getInterceptor() instead of getWsInterceptor, and parses JSON through Gson, so no form
     * fields or var0 hash are added.
     */
    public Retrofit getRetrofitFeatureUrlsInstance() {
        String baseUrl = "http://feature-urls.staging.example/";
        Gson gson = new Gson();
        return createRetrofitInstance(baseUrl, getInterceptor(), GsonConverterFactory.create(gson));
    }

    /**
     * The int language enters the hash as its decimal text, which is the same text sent in var6.
     */
    public Retrofit getRetrofitPersonalInformationInstanceWS(String version, String code,
                                                             String startDate, String endDate,
                                                             int language, String userID) {
        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("preferences" + version + code + startDate
                        + endDate + language + userID + getPassword()))
                .add("var1", "preferences")
                .add("var2", version)
                .add("var3", code)
                .add("var4", startDate)
                .add("var5", endDate)
                .add("var6", Integer.toString(language))
                .add("var7", userID);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(NewsletterSubscriptionData.class));
    }

    /**
     * countryCode comes first here, ahead of userId, in both the hash and the fields.
     */
    public Retrofit getRetrofitLoyaltyPoints(String userId, String clientId, String countryCode, String languageCode, String AppVersion) {

        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("loyaltypoints" + countryCode + userId + clientId + languageCode + AppVersion + getPassword()))
                .add("var1", "loyaltypoints")
                .add("var2", countryCode)
                .add("var3", userId)
                .add("var4", clientId)
                .add("var5", languageCode)
                .add("var6", AppVersion);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(LoyaltyPointsResult.class));
    }

    /**
     * Concatenating a double uses the same text as Double.toString, so var2 and var3 match what
     * was hashed.
     */
    public Retrofit getRetrofitReverseGeocode(double latitude, double longitude, String languageCode) {
        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("getdatafromgeolocation" + latitude + longitude + languageCode + getPassword()))
                .add("var1", "getdatafromgeolocation")
                .add("var2", Double.toString(latitude))
                .add("var3", Double.toString(longitude))
                .add("var4", languageCode);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(WSReverseGeocodeResult.class));
    }

    public Retrofit getRetrofitAddressList(String userId, String clientId, String addressType, Integer Language) {
        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("getaddresslist" + userId + clientId + addressType + Language + getPassword()))
                .add("var1", "getaddresslist")
                .add("var2", userId)
                .add("var3", clientId)
                .add("var4", addressType)
                .add("var5", Language.toString());

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(UserInfoLegacy.class));
    }

    /**
     * This takes the same arguments as getRetrofitAddressList and parses into the same
     * UserInfoLegacy class; only the method name in var1 and the hash differs.
     */
    public Retrofit getRetrofitUserInfo(String userId, String clientId, String addressType, Integer Language) {
        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("getuserinfo" + userId + clientId + addressType + Language + getPassword()))
                .add("var1", "getuserinfo")
                .add("var2", userId)
                .add("var3", clientId)
                .add("var4", addressType)
                .add("var5", Language.toString());

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(UserInfoLegacy.class));
    }

    public Retrofit getTippingPaymentStatus(TippingPaymentStatusParameters parameters) {
        // A null encoded query is sent and hashed as "".
        String encodedQuery = parameters.getEncodedQuery() == null ? "" : parameters.getEncodedQuery();
        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("tippingpaymentstatus" + parameters.getInvoiceKey() + encodedQuery + getPassword()))
                .add("var1", "tippingpaymentstatus")
                .add("var2", parameters.getInvoiceKey())
                .add("var3", encodedQuery);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(TippingPaymentStatusResult.class));
    }

    public Retrofit getRetrofitCheckVoucher(String userId, String clientId, String voucherUsername, String countryCode, String subtotal, String deliveryType) {
        // deliveryType is posted as var7 but is not part of the var0 hash input.
        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("checkvoucher" + userId + clientId + voucherUsername + countryCode + subtotal + getPassword()))
                .add("var1", "checkvoucher")
                .add("var2", userId)
                .add("var3", clientId)
                .add("var4", voucherUsername)
                .add("var5", countryCode)
                .add("var6", subtotal)
                .add("var7", deliveryType);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(VoucherLegacy.class));
    }

    public Retrofit getRetrofitResendVerificationEmail(ResendVerificationEmailRequestParameter parameter) {

        String username = parameter.getEmailAddress();
        String siteCode = parameter.getSiteCode();
        String languageCode = parameter.getLanguageCode();
        String country = parameter.getInternalCountryCode();

        // country is sent as var3 ahead of siteCode, and the hash follows that same order.
        FormBody.Builder requestBodyBuilder = new FormBody.Builder()
                .add("var0", StringKt.md5("resendverificationemail" + username + country + siteCode + languageCode + getPassword()))
                .add("var1", "resendverificationemail")
                .add("var2", username)
                .add("var3", country)
                .add("var4", siteCode)
                .add("var5", languageCode);

        return createRetrofitInstance(getUrlXml(), getWsInterceptor(requestBodyBuilder),
                new GenericXMLParserFactory(ResendVerificationEmailRequestResult.class));
    }

    /**
     * The lambda captures requestBodyBuilder and extends that same builder in place when it runs.
     */
    private Interceptor getWsInterceptor(FormBody.Builder requestBodyBuilder) {

        return chain -> {
            Request currentRequest = chain.request();
            HttpUrl oldUrl = currentRequest.url();

            // These common fields are added after the numbered fields, so they are not covered by
            // the var0 hash. The language is read from languageRepository at send time.
            FormBody body = requestBodyBuilder
                    .add("version", getTakeawayConfiguration().getWebServiceVersion())
                    .add("systemversion", getTakeawayConfiguration().getSystemVersion() + getTakeawayConfiguration().getAppVersion())
                    .add("appname", getTakeawayConfiguration().getAppName())
                    .add("language", languageRepository.getCurrentLanguage().getIso())
                    .build();

            // Any body the Retrofit call already carries is kept first. For example, an existing
            // "a=1" and built fields "var0=x&var1=y" give "a=1&var0=x&var1=y", while an empty
            // existing body adds no leading "&".
            RequestBody requestBody = currentRequest.body();
            String postBodyString = bodyToString(requestBody);

            postBodyString += postBodyString.length() > 0 ? "&" : "";
            postBodyString += bodyToString(body);

            RequestBody finalRequestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"),
                    postBodyString);

            // The URL is kept unchanged, the request becomes a POST carrying the merged UTF-8 form
            // body, and a form Content-Type header is added.
            Request newRequest = currentRequest.newBuilder()
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .url(oldUrl)
                    .post(finalRequestBody)
                    .build();
            return chain.proceed(newRequest);
        };
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8 text. A null body gives "".
     * An IOException gives the literal text "did not work", which the interceptor then places in
     * the posted body.
     */
    private static String bodyToString(final RequestBody request){
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if(copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        }
        catch (final IOException e) {
            return "did not work";
        }
    }

    @Override
    public Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request newRequest = chain.request().newBuilder()
                .addHeader(CONTENT_TYPE.getKey(), CONTENT_TYPE.getValue())
                .build();
        return chain.proceed(newRequest);
    }

    private String getUrlXml() {
        // Debug builds use the configured base URL unchanged. Otherwise every "www" in it is
        // replaced by the lowercase country ISO code, for example an override of "DE" gives "de".
        // Both cases then append the device endpoint and a trailing "/".
        String baseUrl = getTakeawayConfiguration().getWebServiceBaseUrl();
        return getTakeawayConfiguration().isDebug() ? baseUrl + getDeviceURLXML() + "/" : baseUrl.replace("www", getCountryIsoCode().toLowerCase(Locale.ENGLISH))
                + getDeviceURLXML() + "/";
    }

    private String getDeviceURLXML() {
        // This uses the same isTablet switch as getPassword, so the endpoint and the credential in
        // the hash always come from the same device type.
        return getTakeawayConfiguration().isTablet() ? getTakeawayConfiguration().getWebServiceTabletEndpoint() : getTakeawayConfiguration().getWebServicePhoneEndpoint();
    }

    public String getPassword() {
        // The returned value is the last item of every var0 hash input, after the method name and
        // the fields.
        return getTakeawayConfiguration().isTablet() ? getTakeawayConfiguration().getWebServiceCredentialTablet() : getTakeawayConfiguration().getWebServiceCredentialPhone();
    }

    public String getCountryCode() {
        // Looks up the configured country code in Country.COUNTRIES_MAP, first in lower case and
        // then in upper case; for example, a configured "NL" is tried as "nl" and then as "NL". It
        // returns "1" when neither form is a key.
        if(Country.COUNTRIES_MAP.get(getTakeawayConfiguration().getCountryCode().toLowerCase()) != null)
            return Country.COUNTRIES_MAP.get(getTakeawayConfiguration().getCountryCode().toLowerCase());
        else if(Country.COUNTRIES_MAP.get(getTakeawayConfiguration().getCountryCode().toUpperCase()) != null)
            return Country.COUNTRIES_MAP.get(getTakeawayConfiguration().getCountryCode().toUpperCase());
        return "1";
    }

    private String getCountryIsoCode() {
        // The static override wins when it is non-null and non-empty; otherwise the configured
        // country code is used. Either way, the result is lowercased.
        if(currentCountryIsoCode == null || currentCountryIsoCode.isEmpty())
            return getTakeawayConfiguration().getCountryCode().toLowerCase();
        return currentCountryIsoCode.toLowerCase();
    }
}
