package com.calrerix.feeds.jobs.utils;

import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class TransformUtil
{
	/**
	 * Truncate a string to word boundary without having to exceed maxLength
	 * 
	 * @param String string
	 * @param int length
	 * @return String
	 */
	public static String truncateToWordBoundary(String string, int length)
	{
		// StringUtils.length treats null as 0, so null and strings within the limit come back
		// unchanged. A negative length reaches BreakIterator and is rejected with
		// IllegalArgumentException.
		if (StringUtils.length(string) > length)
		{
			BreakIterator boundary = BreakIterator.getLineInstance();
			boundary.setText(string);
			int end = 0;

			// A line break position at exactly length lets the cut land there with nothing lost.
			if (boundary.isBoundary(length))
			{
				end = length;
			}
			else if (boundary.following(length) == (length + 1))
			{
				end = length;
			}
			else
			{
				// Falls back to the previous break. This can be 0 when the first word is longer
				// than length, which yields an empty string.
				end = boundary.preceding(length);
			}
			
			string = StringUtils.substring(string, 0, end);
		}
		return string;
	}

	/**
	 * Truncate a string to word boundary with an ellipsis
	 * 
	 * @param String string
	 * @param int length
	 * @return String
	 */
	public static String truncateToWordBoundaryWithEllipsis(String string, int length)
	{
		string = StringUtils.trim(string);
		
		final String hellip = "&hellip;";

		if (StringUtils.length(string) > length)
		{
			// The entity is counted as its 8 source chars, so the result never exceeds length.
			// Example: a limit of 20 keeps at most 12 chars of text. A length below 8 passes a
			// negative limit on.
			string = truncateToWordBoundary(string, length - hellip.length()).trim() + hellip;
		}

		return string;
	}

	/* -----------------------------------------
	 * Get first paragraph
	 * -----------------------------------------
	 */
	public static String getFirstParagraph(String source)
	{
		String paragraph = null;

		final String paragraphStart = "<p>";
		final String paragraphEnd = "</p>";

		if (StringUtils.isNotBlank(source))
		{
			int beginIndex = source.indexOf(paragraphStart);
			int endIndex = source.indexOf(paragraphEnd);

			// Returns null unless a "<p>" comes before the first "</p>". The match is case
			// sensitive, and the result keeps both tags.
			if (beginIndex != -1 && endIndex > beginIndex)
			{
				paragraph = source.substring(beginIndex, endIndex + paragraphEnd.length());
			}
		}

		return paragraph;
	}

	/**
	 * Cleans a string to be valid in creating the file name of journal page articles
	 * 
	 * Example:
	 *      Middle School Track & Field => Middle-School-Track-Field
	 *      A First Glance              => A-First-Glance
	 *      
	 * @param fileName
	 * @return
	 */
	public static String updatePageFileName(String fileName)
	{
		if (fileName != null)
		{
			final int LENGTH_TO_TRUNCATE_FILENAME = 124;
			
			// Anything that is not a word char or a space is dropped, such as "&". split then
			// collapses runs of spaces, so only single dashes appear.
			fileName = fileName.replaceAll("[^\\w ]", "");
			fileName = StringUtils.join(StringUtils.split(fileName), '-');

			/*
			 * Append a random, eight digit number to each file name
			 * to ensure uniqueness
			 */
			Random randomGenerator = new Random();
			// Zero padding keeps the suffix at a fixed 8 digits, so the truncation below can
			// reserve its room.
			DecimalFormat df = new DecimalFormat("00000000");
			String timeStr = df.format(randomGenerator.nextInt(100000000));
			
			// The name part keeps 124 - 8 = 116 chars. With "_" and the digits, the result is at
			// most 125 chars.
			fileName = truncate(fileName, LENGTH_TO_TRUNCATE_FILENAME - timeStr.length());
			
			fileName = new StringBuilder(fileName).append("_").append(timeStr).toString();
	    }
		
		return fileName;
	}

	/**
	 * Truncates the value to the specified length
	 * 
	 * @param value
	 * @param maxLength
	 * @return
	 */
	public static String truncate(String value, int maxLength)
	{
		String returnVal = value;
		
		// null passes through unchanged.
		if (value != null && value.length() > maxLength)
		{
			returnVal = value.substring(0, maxLength);
		}

		return returnVal;
	}

	/**
	 * Strips HTML tag markup from input String
	 * @param input
	 * @return stripped out tag markup
	 */
	public static String stripHTMLMarkup(String input)
	{
		if (StringUtils.isNotBlank(input))
		{
			// Each tag becomes a space so words on either side don't merge. The (>|$) branch also
			// removes an unclosed tag at the end of input.
			input = input.replaceAll("</?[^<>]+(>|$)", " ");
		}

		return input;
	}
	
	/**
	 * Shortens String to length, including the ellipsis ('...') at the end but excluding
	 * any HTML markup.  It also strips the string of double quote characters.
	 * @param input
	 * @param length
	 * @return text truncated within the given length including the ellipsis text
	 */
	public static String subStringWithEllipsis(String input, int length)
	{
		return subStringWithEllipsis(input, length, "...");
	}
	
	/**
	 * Shortens String to length, including the separator (non-HTML encoded characters such as '...') at 
	 * the end but excluding any HTML markup. It also strips the string of double quote
	 * characters.
	 * @param input
	 * @param length
	 * @param separator
	 * @return text truncated within the given length including the separator text
	 */
	public static String subStringWithEllipsis(String input, int length, String separator)
	{
		String text = null;
		String elipsis = "...";

		if (StringUtils.isNotEmpty(input))
		{
			// Strip out HTML markup and double quote characters before measuring the length
			text = StringUtils.remove(TransformUtil.stripHTMLMarkup(input), '\"');
		}

		// A null or empty separator falls back to "...".
		if (StringUtils.isNotEmpty(separator))
		{
			elipsis = separator;
		}

		// Null or empty input returns null. Text already within length is returned stripped but
		// not cut.
		if (text != null && length < text.length())
		{
			// The separator's length is reserved so text plus separator fits in length.
			text = truncateToWordBoundary(text, length - elipsis.length());
			// A blank separator is never appended, and neither is any separator after text that
			// truncated to blank.
			text = (StringUtils.isNotBlank(elipsis) && StringUtils.isNotBlank(text)) 
				? text.concat(elipsis) : text;
		}

		return text;
	}
	
	/**
	 * Get first string in input
	 * with split " " characters.
	 * example: 20 recto 286 => "20"
	 * @param target
	 * @return first string with split " " characters.
	 */
	public static String getFirstStringWithSplitSpace(String target){
		// A null target throws NullPointerException. A leading space makes the first element
		// empty, so " 20 recto" returns "".
		String[] arrStr=target.split(" ");
		String result="";
		if(arrStr!=null&&arrStr.length>0){
			if(StringUtils.isNotBlank(arrStr[0])){
				result=arrStr[0];
			}
		}
		return result;
	}	
	
	/**
	 * Tries each cut in turn: up to the last "</p>", the last br tag, the last period, then a
	 * word-boundary cut with "&hellip;". Returns null for blank source or a length of 0 or less.
	 */
	public static String getParagraphs(String source, int length)
	{
		final String P_START = "<p>";
		final String P_END = "</p>";
		// Without DOTALL, "." skips line terminators, so source spanning lines never matches and
		// "<br />" is searched for. The greedy ".+" captures the last br variant.
		final String BR_REGEX = "^.+(</?br\\s?/?>).*$";
		final String PERIOD = ".";

		String paragraphs = null;

		if (StringUtils.isNotBlank(source) && length > 0)
		{
			// Search for paragraph tags
			int beginIndex = source.indexOf(P_START);
			// Finds the last "</p>" starting at or before index length, so the closing tag may run
			// up to 3 chars past it.
			int endIndex = source.lastIndexOf(P_END, length);

			if (beginIndex != -1 && endIndex > beginIndex)
			{
				paragraphs = source.substring(beginIndex, endIndex + P_END.length());
			}
			else
			{
				// Don't have <p></p>, so clean them up
				source = source.replaceAll("<p>", "");
				source = source.replaceAll("</p>", "");				
			}

			// If still can't find p, search for a <br> tag, and extract paragraphs
			if (paragraphs == null)
			{
				beginIndex = 0;

				Pattern p = Pattern.compile(BR_REGEX);
				Matcher m = p.matcher(source);

				String br = "<br />";
				if (m.matches())
				{
					br = m.group(1);
				}

				endIndex = source.lastIndexOf(br, length);
				
				if (endIndex > beginIndex)
				{
					paragraphs = source.substring(beginIndex, endIndex + br.length());
				}
				else
				{
					// Don't have <br> , so clean them up
					source = source.replaceAll("</?br\\s?/?>", "");
				}
			}

			if (paragraphs == null)
			{
				// Try and get up to last period sentence
				beginIndex = 0;
				endIndex = source.lastIndexOf(PERIOD, length);
				
				// A period at index 0 is not accepted, and the period is kept in the result.
				if (endIndex > beginIndex)
				{
					paragraphs = source.substring(beginIndex, endIndex + PERIOD.length());
				}
			}
 
			// If all else has failed, just truncate at the end
			if (paragraphs == null)
			{
				paragraphs = truncateToWordBoundaryWithEllipsis(source, length);
			}
		}

		return paragraphs;
	}
}
