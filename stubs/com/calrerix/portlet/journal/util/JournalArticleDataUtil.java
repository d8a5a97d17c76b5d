/*
 * Parses the article's content XML with the JDK DOM parser on every call. The result is either a
 * flat name-to-text map or template nodes that keep their DOM element. setJournalDataNodes
 * rewrites each such node's dynamic-content as a single CDATA section and serializes the whole
 * document back into the article. Only updateJournalWithNodes stores the result through the
 * journal service. Write back the nodes that getJournalDataNodeList returned, since only
 * ElementTemplateNode carries an element.
 */
package com.calrerix.portlet.journal.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.templateparser.TemplateNode;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Stand-in for the journal data helper of a journal module of the same maker, which is not
 * available here. It reads and writes the structured content of an article:
 * <root><dynamic-element name=".." type=".."><dynamic-content>..</dynamic-content>
 * [nested dynamic-elements]</dynamic-element>..</root>.
 */
public class JournalArticleDataUtil {

	/**
	 * Every element of the content at any depth, by name, with the text of its first
	 * dynamic-content; the first of repeated names wins. Empty when the content cannot be read.
	 */
	public static Map<String, String> getJournalDataStringMap(JournalArticle article) {
		Map<String, String> dataMap = new HashMap<String, String>();

		try {
			_putData(_read(article.getContent()).getDocumentElement(), dataMap);
		}
		catch (Exception e) {
			_log.error("Unable to read the content of article " + article.getArticleId(), e);
		}

		return dataMap;
	}

	public static String getStringFromContentMap(Map<String, String> dataMap, String key) {
		String value = (dataMap == null) ? null : dataMap.get(key);

		return (value == null) ? "" : value;
	}

	/**
	 * The top-level elements as template nodes, children nested; repeated names become siblings of
	 * their first node, as the portal's template parser builds them.
	 */
	public static List<TemplateNode> getJournalDataNodeList(JournalArticle article) throws Exception {
		return _getNodes(_read(article.getContent()).getDocumentElement());
	}

	/**
	 * Writes the nodes' data back into the article's content, in memory only.
	 */
	public static void setJournalDataNodes(JournalArticle article, List<TemplateNode> nodes) throws Exception {
		Document document = null;

		for (TemplateNode node : nodes) {
			if (node instanceof ElementTemplateNode) {
				document = ((ElementTemplateNode)node).getElement().getOwnerDocument();

				break;
			}
		}

		// A list holding no ElementTemplateNode leaves the article's content untouched and raises
		// no error.
		if (document != null) {
			_writeData(nodes);

			document.setXmlStandalone(true);

			StringWriter writer = new StringWriter();

			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(writer));

			article.setContent(writer.toString());
		}
	}

	/**
	 * Writes the nodes' data back into the article's content and stores it.
	 */
	public static void updateJournalWithNodes(JournalArticle article, List<TemplateNode> nodes) throws Exception {
		setJournalDataNodes(article, nodes);

		JournalArticleLocalServiceUtil.updateContent(article.getGroupId(), article.getArticleId(), article.getVersion(), article.getContent());
	}

	private static List<Element> _dynamicElements(Element element) {
		List<Element> elements = new ArrayList<Element>();

		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if ((child instanceof Element) && "dynamic-element".equals(child.getNodeName())) {
				elements.add((Element)child);
			}
		}

		return elements;
	}

	private static Element _dynamicContent(Element element) {
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if ((child instanceof Element) && "dynamic-content".equals(child.getNodeName())) {
				return (Element)child;
			}
		}

		return null;
	}

	private static String _getData(Element element) {
		Element dynamicContent = _dynamicContent(element);

		return (dynamicContent == null) ? "" : dynamicContent.getTextContent();
	}

	private static List<TemplateNode> _getNodes(Element element) {
		List<TemplateNode> nodes = new ArrayList<TemplateNode>();
		Map<String, TemplateNode> prototypes = new HashMap<String, TemplateNode>();

		for (Element dynamicElement : _dynamicElements(element)) {
			String name = dynamicElement.getAttribute("name");

			TemplateNode node = new ElementTemplateNode(dynamicElement, name, _getData(dynamicElement), dynamicElement.getAttribute("type"));

			node.appendChildren(_getNodes(dynamicElement));

			TemplateNode prototype = prototypes.get(name);

			if (prototype == null) {
				prototype = node;

				prototypes.put(name, node);
				nodes.add(node);
			}

			prototype.appendSibling(node);
		}

		return nodes;
	}

	private static void _putData(Element element, Map<String, String> dataMap) {
		for (Element dynamicElement : _dynamicElements(element)) {
			String name = dynamicElement.getAttribute("name");

			if (!dataMap.containsKey(name)) {
				dataMap.put(name, _getData(dynamicElement));
			}

			_putData(dynamicElement, dataMap);
		}
	}

	private static Document _read(String content) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(content)));
	}

	private static void _writeData(List<TemplateNode> nodes) {
		for (TemplateNode node : nodes) {
			for (TemplateNode sibling : node.getSiblings()) {
				if (sibling instanceof ElementTemplateNode) {
					Element element = ((ElementTemplateNode)sibling).getElement();

					Element dynamicContent = _dynamicContent(element);

					if (dynamicContent == null) {
						dynamicContent = element.getOwnerDocument().createElement("dynamic-content");

						element.appendChild(dynamicContent);
					}

					while (dynamicContent.getFirstChild() != null) {
						dynamicContent.removeChild(dynamicContent.getFirstChild());
					}

					Object data = sibling.get("data");

					dynamicContent.appendChild(element.getOwnerDocument().createCDATASection((data == null) ? "" : String.valueOf(data)));
				}

				_writeData(sibling.getChildren());
			}
		}
	}

	private static Log _log = LogFactoryUtil.getLog(JournalArticleDataUtil.class);

}
