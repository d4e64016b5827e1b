/*
 * A Retrofit converter factory that parses XML response bodies with a Simple XML Persister set up
 * with custom number transforms. A blank body becomes a RequestResult holding an error with code
 * 500 and message EMPTY_RESPONSE. A body that validates as RequestErrorLegacy becomes a
 * RequestResult wrapping that error. Any other body is read as parsedClass. If that read throws,
 * the body goes to the default Simple XML converter for the requested type.
 */
package com.telvinor.android.repositories.service;

import com.telvinor.android.repositories.service.transforms.BigDecimalTransform;
import com.telvinor.android.repositories.service.transforms.IntegerTransform;
import com.telvinor.android.repositories.shared.request.error.RequestErrorLegacy;
import com.telvinor.android.repositories.shared.request.result.RequestResult;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.transform.RegistryMatcher;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class GenericXMLParserFactory extends Converter.Factory {

    final Class parsedClass;

    final Serializer persister;

    final Converter.Factory factory = SimpleXmlConverterFactory.create();

    public GenericXMLParserFactory(Class parsedClass) {
        // Boxed and primitive int share one transform, so both kinds of field are parsed the same
        // way, instead of by the Simple XML defaults.
        RegistryMatcher matcher = new RegistryMatcher();
        matcher.bind(BigDecimal.class, BigDecimalTransform.class);
        matcher.bind(Integer.class, IntegerTransform.class);
        matcher.bind(int.class, IntegerTransform.class);

        persister = new Persister(matcher);
        this.parsedClass = parsedClass;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The requested type only shapes the fallback converter, because the main parse in
        // convert() targets parsedClass.
        return new ResponseBodyConverter<>(
                factory.responseBodyConverter(type, annotations, retrofit));
    }

    private class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

        private Converter<ResponseBody, T> responseBodyConverter;

        public ResponseBodyConverter(Converter<ResponseBody, T> responseBodyConverter) {
            this.responseBodyConverter = responseBodyConverter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {

            // The stream is read once into a string, so it can be checked for blankness and
            // validated, and then wrapped again as a new body.
            String body = value.string();
            // A body made only of whitespace counts as empty, and the error result is returned as
            // T through an unchecked cast.
            if (body.trim().isEmpty()) {
                RequestErrorLegacy errorLegacy = new RequestErrorLegacy();
                errorLegacy.setErrorCode(500);
                errorLegacy.setErrorMessage("EMPTY_RESPONSE");
                RequestResult requestResult = new RequestResult();
                requestResult.setRequestError(errorLegacy);
                return (T) requestResult;
            }

            MediaType type = value.contentType();
            ResponseBody responseBody = ResponseBody.create(type, body);

            try (ResponseBody aux = responseBody) {

                try {

                    // If validate or the read throws, the error is printed and ignored, and
                    // parsing moves on to parsedClass.
                    if (persister.validate(RequestErrorLegacy.class, body)) {
                        RequestErrorLegacy requestErrorLegacy =
                                persister.read(RequestErrorLegacy.class, aux.charStream());
                        RequestResult requestResult = new RequestResult();
                        requestResult.setRequestError(requestErrorLegacy);
                        return (T) requestResult;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The false argument turns off strict mode, so XML elements with no matching
                    // field in parsedClass are skipped instead of failing the read.
                    return (T) persister.read(parsedClass, aux.charStream(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Neither format could be parsed: fall back to the default converter
            return responseBodyConverter.convert(ResponseBody.create(type, body));
        }
    }
}
