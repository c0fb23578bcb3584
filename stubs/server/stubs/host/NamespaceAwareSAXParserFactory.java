// Stands in for Android's default SAXParserFactory in the test JVM: Android's is namespace-aware, so
// handlers get their localName, and the JDK's is not. surefire's argLine names this class in
// -Djavax.xml.parsers.SAXParserFactory; it hands on to the JDK's default factory, namespace-aware.
package stubs.host;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public class NamespaceAwareSAXParserFactory extends SAXParserFactory {

    private final SAXParserFactory factory = SAXParserFactory.newDefaultInstance();

    public NamespaceAwareSAXParserFactory() {
        setNamespaceAware(true);
    }

    @Override
    public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
        factory.setNamespaceAware(isNamespaceAware());
        factory.setValidating(isValidating());
        return factory.newSAXParser();
    }

    @Override
    public void setFeature(String name, boolean value)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        factory.setFeature(name, value);
    }

    @Override
    public boolean getFeature(String name)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        return factory.getFeature(name);
    }
}
