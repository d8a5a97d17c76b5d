package com.calrerix.portlet.journal.util;

import com.liferay.portal.kernel.templateparser.TemplateNode;

import org.w3c.dom.Element;

/**
 * Part of the stand-in JournalArticleDataUtil: a template node that remembers the content element
 * it was read from, so that its data can be written back.
 */
class ElementTemplateNode extends TemplateNode {

	private static final long serialVersionUID = 1L;

	private final transient Element element;

	ElementTemplateNode(Element element, String name, String data, String type) {
		super(null, name, data, type);

		this.element = element;
	}

	Element getElement() {
		return element;
	}

}
