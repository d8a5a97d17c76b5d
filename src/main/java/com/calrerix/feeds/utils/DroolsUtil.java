/*
 * Compiles DRL rule text into Drools knowledge bases and converts those bases to and from Base64
 * strings using Java serialization. validateRule and createKnowledgeBase both compile through a
 * KnowledgeBuilder; the first reports errors by throwing, the second logs them and returns null.
 * serializeRule writes through an object stream into bytes and then Base64, and deserializeRule
 * follows the same chain in reverse. No state is shared apart from the logger.
 */
package com.calrerix.feeds.utils;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;

import org.drools.KnowledgeBase;
import org.drools.KnowledgeBaseFactory;
import org.drools.builder.KnowledgeBuilder;
import org.drools.builder.KnowledgeBuilderFactory;
import org.drools.builder.ResourceType;
import org.drools.compiler.PackageBuilderConfiguration;
import org.drools.io.ResourceFactory;

public class DroolsUtil {
	private static Log log = LogFactoryUtil.getLog(DroolsUtil.class);

	/**
	 * Never returns false: a rule that does not compile throws an Exception whose message is the
	 * builder's error list.
	 */
	public static boolean validateRule(String rule) throws Exception {
		KnowledgeBuilder builder = KnowledgeBuilderFactory
				.newKnowledgeBuilder();
		builder.add(ResourceFactory.newReaderResource(new StringReader(rule)),
				ResourceType.DRL);

		if (builder.hasErrors()) {
			throw new Exception(builder.getErrors().toString());
		}

		return true;
	}

	public static KnowledgeBase createKnowledgeBase(String rule) {
		PackageBuilderConfiguration configuration = new PackageBuilderConfiguration();

		// The optional drools.dump.dir system property sets a dump directory; if setting it fails,
		// the failure is logged and compilation goes ahead without it.
		String droolsDumpDir = System.getProperty("drools.dump.dir");
		try {
			if (droolsDumpDir != null)
				configuration.setDumpDir(new File(droolsDumpDir));
		} catch (Exception e) {
			log.error("cannot found the droosl dump dir." + e);
		}

		KnowledgeBuilder builder = KnowledgeBuilderFactory
				.newKnowledgeBuilder(configuration);
		builder.add(ResourceFactory.newReaderResource(new StringReader(rule)),
				ResourceType.DRL);

		// A null return means the rule did not compile, so callers have to check for null before
		// using the result.
		if (builder.hasErrors()) {
			log.error("cannot parse the feed rule: "
					+ builder.getErrors().toString());
			return null;
		}

		KnowledgeBase knowledgeBase = KnowledgeBaseFactory.newKnowledgeBase();
		knowledgeBase.addKnowledgePackages(builder.getKnowledgePackages());

		return knowledgeBase;
	}

	public static String serializeRule(KnowledgeBase knowledgeBase)
			throws Exception {
		String serializedKnowledge = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		ObjectOutputStream out = null;

		try {
			out = new ObjectOutputStream(baos);
			out.writeObject(knowledgeBase);
			// The flush is needed so that buffered object data reaches baos before its bytes are
			// read.
			out.flush();

			serializedKnowledge = Base64.objectToString(baos.toByteArray());
		} catch (Exception e) {
			throw e;
		} finally {
			// Close failures are logged and not rethrown, so the encoded string is still returned.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					out = null;
					log.error(e);
				}
			}
			if (baos != null) {
				try {
					baos.close();
				} catch (IOException e) {
					baos = null;
					log.error(e);
				}
			}
		}

		return serializedKnowledge;
	}

	/**
	 * Base64-decodes to a byte array and reads one object from it. Input that does not decode or
	 * is not a KnowledgeBase throws to the caller.
	 */
	public static KnowledgeBase deserializeRule(String serializedKnowledge)
			throws Exception {
		KnowledgeBase knowledgeBase = null;
		ByteArrayInputStream bais = null;

		ObjectInputStream in = null;

		try {
			bais = new ByteArrayInputStream((byte[]) Base64
					.stringToObject(serializedKnowledge));

			in = new ObjectInputStream(bais);
			knowledgeBase = (KnowledgeBase) in.readObject();
		} catch (Exception e) {
			throw e;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					in = null;
					log.error(e);
				}
			}
			if (bais != null) {
				try {
					bais.close();
				} catch (IOException e) {
					bais = null;
					log.error(e);
				}
			}
		}
		return knowledgeBase;
	}

}
