/*
 * Reads feed articles and photo articles from a newsgroup over NNTP with Apache Commons Net.
 * getFeedXML and processMediaReference both connect and authenticate on demand through initClient,
 * which makes up to FeedConstants.NNTP_TIMES_TRY attempts. getFeedXML selects the configured group
 * and works out a range of article numbers that starts after the last retrieved one and is capped
 * by getMaxOfFiles. It then fetches each body, keeps the base64-decoded Text/Xml part, and records
 * the end of the range as meta info for the next run. processMediaReference fetches one article by
 * message id, turns labelled header lines into meta info and decodes the JPEG part into data. One
 * NNTPClient connection is shared by all calls and disconnected in finalize.
 */
package com.calrerix.feeds.jobs.transport.impl;

import com.calrerix.common.util.FeedConstants;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.dto.TransportConfigDTO;
import com.calrerix.feeds.jobs.transport.ClientData;
import com.calrerix.feeds.jobs.transport.TransportClient;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.net.io.DotTerminatedMessageReader;
import org.apache.commons.net.nntp.Article;
import org.apache.commons.net.nntp.NNTP;
import org.apache.commons.net.nntp.NNTPClient;
import org.apache.commons.net.nntp.NewsgroupInfo;

/**
 * This class is the implementation of the TransportClient for NNTP protocol.
 *
 */
public class NNTPTransportClient implements TransportClient
{

    private static Log BASE_LOG = LogFactoryUtil.getLog(NNTPTransportClient.class);

    private TransportConfigDTO config;

    /**
     * Single connection shared by every call on this instance; initClient creates it once and
     * reconnects it when it has dropped.
     */
    private NNTPClient client;

    public NNTPTransportClient(TransportConfigDTO configDTO)
    {
        this.config = configDTO;
    }

    private void initClient() throws FeedServiceException
    {
        // The client object is reused across reconnects; only the connection is re-established.
        if (client == null)
        {
            client = new NNTPClient();
        }

        if (!client.isConnected())
        {
            // Attempt counter: with NNTP_TIMES_TRY of 3, attempts 1 to 3 are made. A false result
            // from authenticate just uses up an attempt, so if every attempt returns false the
            // loop ends without throwing.
            int times = 1;
            boolean success = false;
            while ((times <= FeedConstants.NNTP_TIMES_TRY) && (!success))
            {
                try
                {
                    // An earlier attempt may have connected but failed to authenticate, so that
                    // connection is dropped before connecting again.
                    if (client.isConnected())
                    {
                        client.disconnect();
                    }
                    // A port of zero or less falls back to the standard NNTP port 119.
                    client.connect(this.config.getLoginConfig().getHost(), this.config.getPort() > 0 ? this.config.getPort() : NNTP.DEFAULT_PORT);
                    success = client.authenticate(this.config.getLoginConfig().getUserid(), this.config
                            .getLoginConfig().getPassword());
                }

                catch (IOException e)
                {
                    BASE_LOG.error(e);

                    // IOExceptions from earlier attempts are only logged and retried; the
                    // exception from the final attempt is the one thrown.
                    if (times >= FeedConstants.NNTP_TIMES_TRY)
                    {
                        throw new FeedServiceException(e.getMessage(), e);
                    }
                }

                finally
                {
                    // Incremented in finally so that successful, refused and failed attempts all
                    // count toward the limit.
                    times++;
                }
            }
        }
    }

    /**
     * To get feed/media ref XML from the NNTP server
     * 
     * @no-param 
     * @return {@link ClientData} feed data(xml)
     * @throws FeedServiceException
     */
    @Override
    public ClientData getFeedXML() throws FeedServiceException
    {
        ClientData clientData = new ClientData();
        // Resumes after the last retrieved article, e.g. last 100 gives start 101; none yet
        // starts at the group's first article.
        long startArticlIndex = (this.config.getLastRetrivedArticleNumber() == null ? 0 : this.config.getLastRetrivedArticleNumber()) + 1;
        long endArticleIndex = -1;

        // Reconnects when no connection exists yet or the server has dropped it since the previous
        // call.
        if (client == null || (client != null && !client.isConnected()))
        {
            initClient();
        }

        // Here the configured URI is the newsgroup name; the reply supplies the group's first and
        // last article numbers.
        NewsgroupInfo newsgroupInfo = selectNewsGroup(this.config.getURI());
        endArticleIndex = newsgroupInfo.getLastArticle();

        // Nothing new: with last retrieved 100 and group last article 100, start 101 exceeds 100,
        // so an empty result is returned carrying 100 as the last article id.
        if (startArticlIndex > endArticleIndex)
        {
            clientData.addMetaInfo("client.data.last.retrived.article.id", new Long(endArticleIndex));
            return clientData;
        }

        else if (startArticlIndex < newsgroupInfo.getFirstArticle())
        {
            // skip the articles that are archived in NNTP server.
            startArticlIndex = newsgroupInfo.getFirstArticle();
        }

        // if exceed the configured limit
        if ((endArticleIndex - startArticlIndex) >= config.getMaxOfFiles())
        {
            // Caps the range at getMaxOfFiles articles: start 101, end 500, max 50 gives 399 >=
            // 50, so end becomes 150 and articles 101 to 150 are read.
            endArticleIndex = startArticlIndex + config.getMaxOfFiles() - 1;
        }

        try
        {
            // The overview is read to its end before any body is asked for, since the connection
            // carries one command at a time.
            List<Article> articles = new ArrayList<Article>();

            // Numbers with no article on the server, such as deleted ones, return no entry, so the
            // list can be shorter than the range.
            for (Article article : client.iterateArticleInfo(startArticlIndex, endArticleIndex))
            {
                articles.add(article);
            }

            // Articles with no Text/Xml part (photos, for example) give no feed document.
            for (Article article : articles)
            {
                // Each body is fetched separately by the article id from the overview, one command
                // per article.
                byte[] data = retrieveArticleAsBytes(article);

                if (data != null)
                {
                    clientData.getData().add(data);
                }
            }
        }

        catch (IOException e)
        {
            throw new FeedServiceException(e.getMessage(), e);
        }

        // The end of the range is recorded even when some articles gave no data, so the next run
        // starts after it, e.g. at 151 in the example above.
        clientData.addMetaInfo(ClientData.LAST_RETRIVED_ARTICLE_ID, new Long(endArticleIndex));

        return clientData;
    }

    /**
     * To get the date line string from {@link ClientData}
     * 
     * @param mediaRef
     * @return
     */
    private String getDateLine(ClientData mediaRef)
    {
        // Joins the present parts with "," and no spaces: a city X and a state Y with no country
        // give "X,Y"; with none of the three the result is null.
        List<String> dateline = new ArrayList<String>(3);

        String city = (String) mediaRef.getMetaInfo("client.data.city");
        String state = (String) mediaRef.getMetaInfo("client.data.state");
        String country = (String) mediaRef.getMetaInfo("client.data.country");

        if (city != null)
        {
            dateline.add(city);
        }

        if (state != null)
        {
            dateline.add(state);
        }

        if (country != null)
        {
            dateline.add(country);
        }

        return dateline.isEmpty() ? (null) : (StringUtils.join(dateline, ","));
    }

    /**
     * Returns the base64-decoded content that follows the first line containing "Text/Xml"
     * (case-sensitive), or null when the body has no such line or the server returns no reader.
     */
    private byte[] retrieveArticleAsBytes(Article article) throws FeedServiceException
    {
        Reader reader = null;
        byte[] data = null;

        try
        {
            reader = client.retrieveArticleBody(article.getArticleId());

            if (reader != null)
            {
                List<String> lines = IOUtils.readLines(reader);

                if (!lines.isEmpty())
                {
                    int index = 0;

                    for (String line : lines)
                    {
                        if (StringUtils.isNotBlank(line) && line.contains("Text/Xml"))
                        {
                            data = new Base64().decode((StringUtils.join(lines.subList(index + 4, lines.size() - 2),
                                    null)).getBytes());

                            break;
                        }

                        index++;
                    }
                }
            }

            // A null result tells getFeedXML to skip this article without failing the run.
            return data;
        }

        catch (IOException e)
        {
            throw new FeedServiceException(e.getMessage(), e);
        }

        finally
        {
            // Failing to close the reader also becomes a FeedServiceException; thrown from
            // finally, it replaces any exception raised in the try block.
            try
            {
                if (reader != null)
                {
                    reader.close();
                }
            }

            catch (IOException e)
            {
                throw new FeedServiceException(e.getMessage(), e);
            }
        }
    }

    /**
     * To set the {@link NewsgroupInfo} object of the article
     * 
     * @param newsGroup
     * @return
     * @throws FeedServiceException
     */
    private NewsgroupInfo selectNewsGroup(String newsGroup) throws FeedServiceException
    {
        NewsgroupInfo groupInfo = new NewsgroupInfo();

        try
        {
            // The server's answer is written into groupInfo. A refused group or an IOException
            // becomes a FeedServiceException.
            if (!client.selectNewsgroup(newsGroup, groupInfo))
            {
                throw new FeedServiceException(client.getReplyString());
            }
        }

        catch (IOException e)
        {
            throw new FeedServiceException(e.getMessage(), e);
        }

        return groupInfo;
    }

    /**
     * To get the media reference: reads the photo article, collects its header fields as meta info and sets the
     * decoded image data into the {@link ClientData}.
     * 
     * @param imagePath
     * @return
     */
    @Override
    public ClientData processMediaReference(String imagePath) throws FeedServiceException
    {
        // Stays null when the server returns no article for the id or an IOException occurs, so
        // callers get null rather than an exception in those cases.
        ClientData mediaRef = null;

        String photoId = null;
        BufferedReader bufReader = null;

        String temp = null;

        if (client == null || (client != null && !client.isConnected()))
        {
            initClient();
        }

        // TODO here we are assuming that we are using the article number as the
        // file
        // name, later if it is some other pattern then remove the substringAfter

        photoId = "<" + imagePath.substring(imagePath.lastIndexOf("/") + 1) + ">";

        // The message id is the last path segment wrapped in angle brackets, e.g. "feed/123" gives
        // "<123>".
        try
        {
            // retrieveArticle returns the header and body as one reader, or null when the server
            // refuses the id.
            DotTerminatedMessageReader reader = (DotTerminatedMessageReader) client.retrieveArticle(photoId);

            // the article header fields are read line by line
            if (reader != null)
            {
                mediaRef = new ClientData();
                bufReader = new BufferedReader(reader);

                temp = bufReader.readLine();

                while (temp != null)
                {
                    // Each line is matched against the labels in this order and only the first
                    // match is used; contains() means a label anywhere in the line counts.
                    if (temp.contains("Slug:"))
                    {
                        // The value is everything after the first colon, trimmed; a blank value is
                        // not stored.
                        String slug = StringUtils.trimToNull(StringUtils.substringAfter(temp, ":"));

                        if (slug != null)
                        {
                            mediaRef.addMetaInfo("client.data.slug", slug);
                        }
                    }

                    else if (temp.contains("Byline:"))
                    {
                        String byline = StringUtils.trimToNull(StringUtils.substringAfter(temp, ":"));

                        if (byline != null)
                        {
                            mediaRef.addMetaInfo("client.data.byline", byline);
                        }
                    }

                    else if (temp.contains("City:"))
                    {
                        String city = StringUtils.trimToNull(StringUtils.substringAfter(temp, ":"));

                        if (city != null)
                        {
                            mediaRef.addMetaInfo("client.data.city", city);
                        }
                    }

                    else if (temp.contains("State/Province:"))
                    {
                        String state = StringUtils.trimToNull(StringUtils.substringAfter(temp, ":"));

                        if (state != null)
                        {
                            mediaRef.addMetaInfo("client.data.state", state);
                        }
                    }

                    else if (temp.contains("Country:"))
                    {
                        String country = StringUtils.trimToNull(StringUtils.substringAfter(temp, ":"));

                        if (country != null)
                        {
                            mediaRef.addMetaInfo("client.data.country", country);
                        }
                    }

                    else if (temp.contains("Caption:"))
                    {
                        String caption = StringUtils.trimToNull(StringUtils.substringAfter(temp, ":"));

                        if (caption != null)
                        {
                            mediaRef.addMetaInfo("client.data.caption", caption);
                        }
                    }

                    else if (temp.contains("Height (pixels):"))
                    {
                        try
                        {
                            // "Height (pixels): 480" gives the Integer 480; a value that is not a
                            // whole number is dropped without an error.
                            String height = StringUtils.trimToNull(StringUtils.substringAfter(temp, ":"));

                            if (height != null)
                            {
                                mediaRef.addMetaInfo("client.data.media.height", Integer.valueOf(height));
                            }
                        }

                        catch (NumberFormatException e)
                        {
                            // no need to scream, ignore this data set.
                        }
                    }

                    else if (temp.contains("Width (pixels):"))
                    {
                        try
                        {
                            String width = StringUtils.trimToNull(StringUtils.substringAfter(temp, ":"));

                            if (width != null)
                            {
                                mediaRef.addMetaInfo("client.data.media.width", Integer.valueOf(width));
                            }
                        }

                        catch (NumberFormatException e)
                        {
                            // no need to scream, ignore this data set.
                        }
                    }

                    else if (temp.contains("Category:"))
                    {
                        String category = StringUtils.trimToNull(StringUtils.substringAfter(temp, ":"));

                        if (category != null)
                        {
                            mediaRef.addMetaInfo("client.data.category", category);
                        }
                    }

                    else if (temp.contains("Image/jpeg"))
                    {
                        // The JPEG part is read as the marker line, one more line, the filename
                        // line, a blank line, then base64 lines up to the next blank line or the
                        // end of the article.
                        temp = bufReader.readLine(); // next line of the Image/jpeg
                        String filename = bufReader.readLine(); // get the <filename="xyz.jpg">

                        // Takes the text between =" and the final character, so a line ending
                        // name="xyz.jpg" gives xyz.jpg.
                        filename = filename.substring(filename.indexOf("=\"") + 2, filename.length() - 1);

                        temp = bufReader.readLine(); // blank line

                        temp = bufReader.readLine();

                        StringBuffer sbFile = new StringBuffer();

                        // Base64 lines are concatenated until a blank line ends the part.
                        while (temp != null && !temp.equals(""))
                        {
                            sbFile.append(temp);

                            temp = bufReader.readLine();
                        }

                        mediaRef.addMetaInfo("client.data.media.file.name", filename);
                        mediaRef.addMetaInfo("client.data.media.format", "jpg");
                        // The decoded image replaces any data set earlier, so if an article has
                        // several Image/jpeg parts, only the last one is kept.
                        mediaRef.setData(Arrays.asList(new Base64().decode(sbFile.toString().getBytes())));
                    }

                    // After a JPEG part this skips past the blank line that ended it; for other
                    // lines it simply advances.
                    temp = bufReader.readLine();
                }

                // Built from the city, state and country meta info gathered above, so it must run
                // after the whole article has been read.
                String dateline = getDateLine(mediaRef);

                if (dateline != null)
                {
                    mediaRef.addMetaInfo("client.data.dateline", dateline);
                }
            }
        }

        catch (IOException e)
        {
            // The partly filled result is discarded, so the caller gets null instead of incomplete
            // meta info.
            BASE_LOG.error("Error Parsing Photo", e);
            mediaRef = null;
        }

        finally
        {
            // Closing the BufferedReader also closes the wrapped message reader; closeQuietly does
            // nothing when the reader was never created.
            IOUtils.closeQuietly(bufReader);
        }

        return mediaRef;
    }

    /**
     * To disconnect the NNTP connection.
     * @no-return 
     */
    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            // Disconnect errors are only logged, and the outer finally makes sure super.finalize
            // runs in every case.
            if (client != null && client.isConnected())
            {
                try
                {
                    client.disconnect();
                }

                catch (IOException e)
                {
                    BASE_LOG.error(e);
                }
            }
        }

        finally
        {
            super.finalize();
        }
    }

    /**
     * In this version not required, hence providing empty implementation
     */
    @Override
    public void archiveFile(String fromDir, String toDir, String fileName) throws FeedServiceException
    {
    }

    /**
     * In this version not required, hence providing empty implementation
     */
    @Override
    public void archiveFile(List<String> fileNames) throws FeedServiceException
    {
    }

    /**
     * In this version not required, hence providing empty implementation
     */
    @Override
    public void archiveFile(String fileName) throws FeedServiceException
    {
    }

    /**
     * In this version not required, hence providing empty implementation
     */
    @Override
    public void archiveFiles(String fromDir, String toDir, List<String> fileNames) throws FeedServiceException
    {
    }

}
