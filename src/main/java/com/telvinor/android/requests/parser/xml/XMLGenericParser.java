/*
 * Streams an XML response through SAX and turns it into a RequestResult, plus a RequestError when
 * an error element is read or parsing fails. startElement clears the text buffer and sets a flag
 * for the opened tag, characters collects text, and endElement hands that text to processTag
 * before clearing the flag, so the flags still set decide where each text goes. Subclasses see
 * every tag first through parseStartTag and parseEndTag and get text through processOkTag while ok
 * is true. Only tags they decline reach the built-in handling of ns (emergency message) and
 * nok/error blocks. The flags are per-parse state, so one instance serves one parse at a time.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.deprecateddata.EmergencyMessage;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

abstract public class XMLGenericParser extends DefaultHandler {

    /**
     * Wire values for flags; processEmergencyMessage treats only the exact text "1" as true.
     */
    public static final String TRUE = "1";
    public static final String FALSE = "0";
    /**
     * True between the start and end of a tag that neither the subclass nor the switch recognised;
     * under desc it marks text to be stored in an emergency map keyed by unknownTag.
     */
    protected boolean isUnknownTag = false;
    /**
     * Gate for processOkTag; this class never sets it itself, and while it is false text can only
     * reach the error handling under nok.
     */
    protected boolean ok = false;
    protected boolean ns = false;
    private boolean ex = false;
    private boolean desc = false;
    private boolean em_title = false;
    private boolean em_message = false;
    private boolean btn = false;
    private boolean dwn = false;
    private boolean nok = false;
    private boolean error = false;
    private boolean errorid = false;
    private boolean errortext = false;
    private boolean errorextra = false;
    private boolean start = false;
    private boolean end = false;
    /**
     * Holds the text seen since the most recent start tag. It is cleared only in startElement, so
     * after a child closes, the parent's end tag still sees the child's text plus any text that
     * followed it.
     */
    protected StringBuffer buffer = new StringBuffer();
    protected String unknownTag = null;

    protected RequestResult requestResult = null;
    protected RequestError requestError = null;

    /**
     * Built while inside ns and handed to requestResult when ns closes; the three maps collect
     * titles, messages and buttons keyed by the inner tag name.
     */
    private EmergencyMessage emergency_message = null;
    private HashMap<String, String> emergency_title = null;
    private HashMap<String, String> emergency_message_text = null;
    private HashMap<String, String> emergency_button = null;

    public RequestResult getResult() {
        return requestResult;
    }

    public void setResult(RequestResult result) {
        this.requestResult = result;
    }

    public RequestError getError() {
        return requestError;
    }

    public void setError(RequestError error) {
        this.requestError = error;
    }

    /**
     * Any parser setup, I/O or SAX failure is logged and replaced by a RequestError with code
     * "-2", overwriting an error already parsed; these exceptions never leave the method.
     */
    public void parse(InputSource source) {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // With namespace awareness on, localName carries the unprefixed name that the switches
            // in startElement and endElement match.
            spf.setNamespaceAware(true);
            SAXParser sp = spf.newSAXParser();
            XMLReader xr = sp.getXMLReader();
            // Keep external entities from being resolved where the reader supports it
            try {
                // If the first setFeature throws, the second is not tried;
                // SAXNotRecognizedException and SAXNotSupportedException are both SAXExceptions
                // and are swallowed, so parsing still runs.
                xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException ignored) {
            }
            xr.setContentHandler(this);
            xr.parse(source);
        } catch (SAXException | ParserConfigurationException | IOException e) {
            TakeawayLog.log(e.getMessage());
            requestError = new RequestError();
            requestError.setErrorCode("-2");
        }
    }

    @Override
    public void startDocument() throws SAXException {
    }

    @Override
    public void endDocument() throws SAXException {
    }

    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
        // The subclass gets the qualified name (the local name when none is reported), while the
        // switch below matches the local name. The two differ when a tag has a prefix.
        buffer.setLength(0);
        // A true return means the subclass handled the tag and none of the base flags below
        // change, so the subclass must return false for tags it wants the base to track.
        if (!parseStartTag(name.isEmpty() ? localName : name)) {
            switch (localName) {
                case "ex":
                    ex = true;
                    break;
                case "desc":
                    desc = true;
                    // Each desc block starts with empty maps, so entries from an earlier desc are
                    // not carried over.
                    emergency_title = new HashMap<String, String>();
                    emergency_message_text = new HashMap<String, String>();
                    emergency_button = new HashMap<String, String>();
                    break;
                case "ti":
                    em_title = true;
                    break;
                case "tx":
                    em_message = true;
                    break;
                case "btn":
                    btn = true;
                    break;
                case "dwn":
                    dwn = true;
                    break;
                case "nok":
                    nok = true;
                    break;
                case "ns":
                    emergency_message = new EmergencyMessage();
                    ns = true;
                    break;
                case "error":
                    // Opening error replaces any RequestError set before, so only the last error
                    // block's values remain.
                    requestError = new RequestError();
                    error = true;
                    break;
                case "errorid":
                    errorid = true;
                    break;
                case "errortext":
                    errortext = true;
                    break;
                case "errorextra":
                    errorextra = true;
                    break;
                case "start":
                    start = true;
                    break;
                case "end":
                    end = true;
                    break;
                default:
                    // Only the innermost unrecognised tag name is kept. Under desc with ok and ns
                    // true, <ti><en>Hi</en></ti> stores en → Hi in the title map when the subclass
                    // declines en.
                    isUnknownTag = true;
                    unknownTag = localName;
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String name) throws SAXException {
        // Text is processed before this tag's flag is cleared, so the element's own flag still
        // steers it. For <errorid>42</errorid> inside nok and error, errorid is still true and the
        // error code becomes "42".
        processTag();
        if (!parseEndTag(name.isEmpty() ? localName : name)) {
            switch (localName) {
                case "ex":
                    ex = false;
                    break;
                case "desc":
                    desc = false;
                    // Moves the collected non-empty maps onto the message before the title and
                    // text maps are dropped.
                    setupEmergencyMessageDialog();
                    emergency_title = null;
                    emergency_message_text = null;
                    break;
                case "ti":
                    em_title = false;
                    break;
                case "tx":
                    em_message = false;
                    break;
                case "btn":
                    btn = false;
                    break;
                case "dwn":
                    dwn = false;
                    break;
                case "nok":
                    nok = false;
                    break;
                case "ns":
                    // requestResult must be non-null by the time ns closes, or this call throws
                    // NullPointerException.
                    requestResult.setEmergencyMessage(emergency_message);
                    emergency_message = null;
                    ns = false;
                    break;
                case "error":
                    error = false;
                    break;
                case "errorid":
                    errorid = false;
                    break;
                case "errortext":
                    errortext = false;
                    break;
                case "errorextra":
                    errorextra = false;
                    break;
                case "start":
                    start = false;
                    break;
                case "end":
                    end = false;
                    break;
                default:
                    isUnknownTag = false;
                    unknownTag = null;
            }
        }
    }

    protected abstract boolean parseStartTag(String tag);

    protected abstract boolean parseEndTag(String tag);

    /**
     * Returns true when the subclass consumed the text; false lets text inside ns fall through to
     * the emergency handling.
     */
    protected abstract boolean processOkTag(String tag);

    /**
     * Empty text is ignored. Otherwise ok takes priority over nok, so nok text is not used for
     * errors while ok is true, and with both flags false the text is dropped.
     */
    public void processTag() {
        if (buffer.length() == 0)
            return;

        String tag = buffer.toString();
        if (ok) {
            if (!processOkTag(tag)) {
                if (ns) {
                    processEmergencyMessage(tag);
                }
            }
        } else if (nok) {
            processRequestError(tag);
        }
    }

    /**
     * Checks ex, then desc, then dwn, so the first set flag wins. Under desc, only text of unknown
     * tags inside ti, tx or btn is stored.
     */
    private void processEmergencyMessage(String tag) {
        if (ex) {
            emergency_message.setEmergencyExit(tag.equals(TRUE));
        } else if (desc) {
            if (isUnknownTag) {
                if (em_title) {
                    emergency_title.put(unknownTag, tag);
                } else if (em_message) {
                    emergency_message_text.put(unknownTag, tag);
                } else if (btn) {
                    emergency_button.put(unknownTag, tag);
                }
            }
        } else if (dwn) {
            emergency_message.setDownloadLink(tag);
        }
    }

    /**
     * Only text inside an error element counts, and start and end values are read only inside
     * errorextra.
     */
    private void processRequestError(String tag) {
        if (!error) {
            return;
        }
        if (errorid) {
            requestError.setErrorCode(tag);
        } else if (errortext) {
            requestError.setErrorMessage(tag);
        } else if (errorextra) {
            if (start) {
                requestError.setErrorStart(tag);
            } else if (end) {
                requestError.setErrorEnd(tag);
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        buffer.append(new String(ch, start, length));
    }

    /**
     * Trims the text and returns null when nothing remains; " 12.50 " gives 12.50, while
     * non-numeric text makes the BigDecimal constructor throw NumberFormatException. chars must
     * not be null.
     */
    protected BigDecimal parseCharsToDecimal(String chars) {
        if (!chars.trim().isEmpty()) {
            return new BigDecimal(chars.trim());
        }
        return null;
    }

    /**
     * Does nothing when no ns block is open. A field is left unset when its map is empty, so a
     * desc without buttons does not clear the message's buttons.
     */
    private void setupEmergencyMessageDialog() {
        if (emergency_message != null) {
            if (emergency_title != null && !emergency_title.isEmpty()) {
                emergency_message.setTitles(emergency_title);
            }
            if (emergency_message_text != null && !emergency_message_text.isEmpty()) {
                emergency_message.setMessages(emergency_message_text);
            }
            if (emergency_button != null && !emergency_button.isEmpty()) {
                emergency_message.setButtons(emergency_button);
            }
        }
    }
}
