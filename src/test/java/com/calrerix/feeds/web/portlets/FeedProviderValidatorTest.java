/*
 * Checks FeedProviderValidator.validateFeedProvider against providers built as dynamic proxies. A
 * valid name and email give true and add no errors; a blank name with a malformed email gives
 * false and both error keys, in that order. The errors list is shared between the two calls, which
 * works only because the first call adds nothing.
 */
package com.calrerix.feeds.web.portlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.model.FeedProvider;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class FeedProviderValidatorTest {

	@Test
	public void eachBrokenRuleAddsItsErrorKey() {
		List<String> errors = new ArrayList<String>();
		assertTrue(FeedProviderValidator.validateFeedProvider(provider("getFeedProviderName", "Wire",
				"getFeedProviderContactEmail", "desk@wire.example"), errors));
		assertTrue(errors.isEmpty());

		// A name made of a single space counts as missing, and an email with no "@" fails the
		// email rule.
		assertFalse(FeedProviderValidator.validateFeedProvider(provider("getFeedProviderName", " ",
				"getFeedProviderContactEmail", "desk at wire"), errors));
		assertEquals(Arrays.asList("feedProviderName-requiredError", "feedProviderContactEmail-emailError"), errors);

	}

	/** A FeedProvider answering the given getters, null for the others. */
	private static FeedProvider provider(String... getterValues) {
		final Map<String, String> values = new HashMap<String, String>();
		// The arguments are read as getter-name/value pairs; an odd count throws
		// ArrayIndexOutOfBoundsException at the last i + 1.
		for (int i = 0; i < getterValues.length; i += 2) {
			values.put(getterValues[i], getterValues[i + 1]);
		}
		return (FeedProvider) Proxy.newProxyInstance(FeedProvider.class.getClassLoader(),
				new Class<?>[] { FeedProvider.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Every call routed to the proxy, including toString, is answered by
						// method name from the map, with null for any name not given.
						return values.get(method.getName());
					}
				});
	}
}
