/*
 * Fetches one or more URLs with Apache HttpClient and returns each response body as a byte array
 * inside ClientData. The client is built lazily on the first processRequest call from the
 * TransportConfigDTO. That build sets retries, timeouts and extra parameters and, for basic or
 * digest auth, credentials plus a preemptive auth cache kept in localcontext. processRequest
 * builds a GET with encoded query parameters or a POST with a JSON or form body, adds the
 * configured headers, and sends the request to the path host or the login host depending on the
 * auth type. It returns the body only on status 200. getFeedXML and processMediaReference both go
 * through processRequest, and finalize shuts down the connection manager if a client was built.
 */
package com.calrerix.feeds.jobs.transport.impl;

import com.calrerix.feeds.enums.AuthenticationTypeEnum;
import com.calrerix.feeds.enums.HTTPProtocolTypeEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.dto.TransportConfigDTO;
import com.calrerix.feeds.jobs.transport.ClientData;
import com.calrerix.feeds.jobs.transport.TransportClient;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.AuthCache;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.auth.DigestScheme;
import org.apache.http.impl.client.BasicAuthCache;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.util.EntityUtils;

public class HTTPTransportClient implements TransportClient
{
    private static Log log = LogFactoryUtil.getLog(HTTPTransportClient.class);

    /**
     * Null until the first processRequest call; processRequest uses that null to decide whether
     * initClient must run, so one instance builds its client once and reuses it, with its
     * credentials, for every later request.
     */
    private HttpClient client = null;
    private TransportConfigDTO config = null;
    /**
     * Set only for basic and digest auth and left null for the other types; processRequest uses it
     * as the request target for every auth type except TYPE_NONE.
     */
    private HttpHost authHost = null;
    /**
     * Carries the auth cache into each execute call so that credentials are sent with the first
     * request instead of after a 401 challenge; it is null unless basic or digest auth was
     * configured.
     */
    private BasicHttpContext localcontext = null;

    /**
     * Constructor for {@link HTTPTransportClient}
     * 
     * @param configDTO
     */
    public HTTPTransportClient(TransportConfigDTO configDTO)
    {
        // Only stores the configuration; no connection or client is created until processRequest
        // is called.
        this.config = configDTO;
    }

    /**
     * Init method for {@link HTTPTransportClient} to initialize necessary parameters for http connection
     * 
     * 
     * @throws FeedServiceException
     */
    private void initClient() throws FeedServiceException
    {
        client = new DefaultHttpClient();

        ((DefaultHttpClient) client).setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(this.config
                .getMaxReTries(), true));

        // The same configured timeout is used both for establishing the connection and for waiting
        // on socket reads.
        client.getParams().setParameter("http.connection.timeout", this.config.getTimeOut());
        client.getParams().setParameter("http.socket.timeout", this.config.getTimeOut());
        
        // include any additional params
        Map<String, Object> httpParams = this.config.getHttpConfigParams();
        // These entries are applied after the timeouts, so a key such as "http.socket.timeout" in
        // the map overrides the value set just above; getHttpConfigParams must return a map, even
        // an empty one.
        Iterator<String> iterator = httpParams.keySet().iterator();
        while (iterator.hasNext())
        {
            String key = iterator.next();
            Object obj = httpParams.get(key);
            client.getParams().setParameter(key, obj);
        }

        // For basic and digest, the credentials are scoped to the login host on ports 80 and 443.
        if ((config.getAuthType() == AuthenticationTypeEnum.TYPE_BASIC)
                || (config.getAuthType() == AuthenticationTypeEnum.TYPE_DIGIT))
        {
            // No scheme is passed, so this host is treated as plain http; the https twin is built
            // separately below and again in processRequest.
            authHost = new HttpHost(config.getLoginConfig().getHost(), HTTP_DEFAULT_AUTH_PORT);

            ((DefaultHttpClient) client).getCredentialsProvider().setCredentials(
                    new AuthScope(authHost.getHostName(), HTTP_DEFAULT_AUTH_PORT),
                    new UsernamePasswordCredentials(config.getLoginConfig().getUserid(), config.getLoginConfig()
                            .getPassword()));
            ((DefaultHttpClient) client).getCredentialsProvider().setCredentials(
                    new AuthScope(authHost.getHostName(), 443),
                    new UsernamePasswordCredentials(config.getLoginConfig().getUserid(), config.getLoginConfig()
                            .getPassword()));

            // Create AuthCache instance
            AuthCache authCache = new BasicAuthCache();
            // Generate BASIC or DIGEST scheme object and add it to the local
            // auth cache
            AuthScheme basicAuth = null;

            // Only TYPE_BASIC and TYPE_DIGIT reach this branch, so the else arm always means
            // digest.
            if (config.getAuthType() == AuthenticationTypeEnum.TYPE_BASIC)
            {
                basicAuth = new BasicScheme();
            }

            else
            {
                basicAuth = new DigestScheme();
            }

            // The same scheme object is cached for the http and the https form of the login host,
            // so preemptive auth works whichever target processRequest picks.
            authCache.put(authHost, basicAuth);
            authCache.put(new HttpHost(authHost.getHostName(), 443, "https"), basicAuth);

            // Add AuthCache to the execution context
            localcontext = new BasicHttpContext();
            // HttpClient reads the auth cache from the context under this key; it only takes
            // effect for requests executed with localcontext.
            localcontext.setAttribute("http.auth.auth-cache", authCache);
        }

        // to support NTLM
        else if (config.getAuthType() == AuthenticationTypeEnum.TYPE_NTLM)
        {
            // Only the preference list for proxy authentication is set here; this branch registers
            // no credentials.
            client.getParams().setParameter("http.auth.proxy-scheme-pref", Arrays.asList("NTLM"));
        }

        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        schemeRegistry.register(new Scheme("https", 443, SSLSocketFactory.getSocketFactory()));
    }

    /**
     * To process the give path, either GET or POST and return response as byte array
     * 
     * @param path
     * @return response body as byte array
     * 
     * @throws FeedServiceException
     */
    public byte[] processRequest(String path) throws FeedServiceException
    {
        // Stays null when the path is blank, so a blank path returns null without building the
        // client or sending anything.
        byte[] buffer = null;
        HttpRequestBase method = null;

        if (StringUtils.isNotBlank(path))
        {
            try
            {
                // Lazy setup: the first request on this instance builds the client and its auth
                // state, and later requests reuse them.
                if (client == null)
                {
                    initClient();
                }

                // Null when no query parameters are configured; both the GET and POST branches
                // allow for that.
                List<NameValuePair> qparams = buildNameValuePairs(config.getHttpQueryParams());

                if (config.getHttpMethod() == HTTPProtocolTypeEnum.GET)
                {
                    // Parameters are form-encoded in UTF-8, so a pair q with value "a b" becomes
                    // "q=a+b"; with no parameters the query string is empty.
                    String queryString = (qparams != null && qparams.size() > 0) ? URLEncodedUtils.format(qparams,
                            "UTF-8") : "";

                    // if query string already available in get URL then append
                    // the parameters with '&'
                    if (path.contains("?"))
                    {
                        if (StringUtils.isNotBlank(queryString))
                        {
                            queryString = "&" + queryString;
                        }

                        method = new HttpGet(path + queryString);
                    }

                    else
                    {
                        // if query string is blank then no need to add '?' to
                        // the URL
                        if (StringUtils.isNotBlank(queryString))
                        {
                            queryString = "?" + queryString;
                        }

                        method = new HttpGet(path + queryString);
                    }
                }

                else if (config.getHttpMethod() == HTTPProtocolTypeEnum.POST)
                {
                    method = new HttpPost(path);

                    // check whether post request for JSON mime type
                    Map<String, String> headers = config.getHeaders();

                    // The JSON body is used only when the header map holds exactly
                    // "application/json" under "Content-Type"; any other value, such as one with a
                    // charset suffix, falls through to the form body.
                    if (MapUtils.isNotEmpty(headers) && "application/json".equals(headers.get("Content-Type")))
                    {
                        // The raw body text comes from the configuration and is encoded as UTF-8.
                        StringEntity requestBody = new StringEntity(config.getPostRequestBody(), "UTF-8");
                        requestBody.setContentType("application/json");
                        ((HttpPost) method).setEntity(requestBody);
                    }

                    else
                    {
                        ((HttpPost) method).setEntity(new UrlEncodedFormEntity(qparams != null ? qparams
                                : new ArrayList<NameValuePair>(), "UTF-8"));
                    }
                }

                else if (config.getHttpMethod() == HTTPProtocolTypeEnum.MULTIPART_POST)
                {
                    // TODO need to implement.
                    throw new FeedServiceException("Un-implemented Protocol.");
                }

                else
                {
                    // Any other method type fails before a request is built, so no headers are set
                    // and nothing is sent.
                    throw new FeedServiceException("Un-Known Protocol.");
                }

                // Headers are added to GET and POST alike; a JSON POST therefore carries
                // Content-Type both as a header and on the entity.
                Map<String, String> headers = config.getHeaders();

                if (MapUtils.isNotEmpty(headers))
                {
                    for (String key : headers.keySet())
                    {
                        method.addHeader(key, headers.get(key));
                    }
                }

                HttpResponse response = null;

                // TYPE_NONE goes to the host in the path. Every other type goes to the login host,
                // over https when the path is https, with localcontext, which is null for NTLM.
                if (config.getAuthType() == AuthenticationTypeEnum.TYPE_NONE)
                {
                    response = client.execute(method);
                }

                else
                {
                    HttpHost target = (authHost != null && "https".equalsIgnoreCase(method.getURI().getScheme()))
                            ? new HttpHost(authHost.getHostName(), 443, "https") : authHost;
                    response = client.execute(target, method, localcontext);
                }

                if (log.isDebugEnabled())
                {
                    log.debug("Response :" + response.toString());
                }

                // Only status 200 counts as success; any other code, including other 2xx codes,
                // goes to the error branch and throws.
                if (response != null && response.getStatusLine().getStatusCode() == 200)
                {
                    HttpEntity entity = response.getEntity();

                    try
                    {
                        // The whole body is read into memory before the entity is released.
                        buffer = IOUtils.toByteArray(entity.getContent());
                    }

                    catch (IOException e)
                    {
                        throw e;
                    }

                    finally
                    {
                        if (entity != null)
                        {
                            // Consuming the entity releases the connection back to the client's
                            // connection manager so the next request on this client can reuse it.
                            EntityUtils.consume(entity);
                        }
                    }

                    if (log.isInfoEnabled())
                    {
                        log.info("Sucessfully posted data to source : " + path + ", Size :"
                                + entity.getContentLength() + "  ");
                    }
                }

                else
                {
                    // On a failed status the body, if any, is read only so it can be logged; the
                    // method then throws, so the caller never receives it.
                    if (response.getEntity() != null)
                    {
                        buffer = IOUtils.toByteArray(response.getEntity().getContent());
                        log.error("Response entity:" + new String(buffer));
                        EntityUtils.consume(response.getEntity());
                    }

                    log.error("Error occurred when processing " + path + ". error message: " + response.toString());

                    throw new FeedServiceException("Error occurred when processing " + path);
                }
            }

            catch (IOException e)
            {
                // Any IOException, from executing the request or from reading the body, is wrapped
                // with the path that failed.
                throw new FeedServiceException("Error occurred when processing " + path, e);
            }
        }

        return buffer;
    }

    /**
     * To construct list of {@link NameValuePair} to pass as a query string with {@link HttpGet}
     * @param httpQueryParams
     * @return
     */
    private List<NameValuePair> buildNameValuePairs(Map<String, String> httpQueryParams)
    {
        // Returns null rather than an empty list for a null or empty map, which is why callers
        // check for null.
        List<NameValuePair> qparams = null;

        if (httpQueryParams != null && httpQueryParams.size() > 0)
        {
            // Collections2.transform gives a lazy view, so the pairs are copied into an ArrayList
            // once; their order follows the map's entry iteration order.
            qparams = new ArrayList<NameValuePair>(Collections2.transform(httpQueryParams.entrySet(),
                    new Function<Map.Entry<String, String>, BasicNameValuePair>()
                    {
                        @Override
                        public BasicNameValuePair apply(Map.Entry<String, String> entry)
                        {
                            return new BasicNameValuePair(entry.getKey(), entry.getValue());
                        }
                    }));
        }

        return qparams;
    }

    /**
     * To get feed/media ref xml from the XML. Here the URI is one or more URL
     * 
     * @return data byte list from the feed XML
     * @throws FeedServiceException
     */
    @Override
    public ClientData getFeedXML() throws FeedServiceException
    {
        ClientData clientData = new ClientData();

        List<byte[]> data = new ArrayList<byte[]>();

        // A non-empty URI list takes precedence over the single URI; bodies are added in list
        // order, and a failure on any URI throws and loses the bodies already read.
        if (this.config.getURIList() != null && this.config.getURIList().size() > 0)
        {
            for (String uri : this.config.getURIList())
            {
                // Arrays.asList on a byte[] yields a one-element list holding that array, so each
                // URI adds exactly one entry, which is null when the URI is blank.
                data.addAll(Arrays.asList(processRequest(uri)));
            }
        }

        else
        {
            data.addAll(Arrays.asList(processRequest(this.config.getURI())));
        }

        clientData.setData(data);

        return clientData;
    }

    /**
     * To get the media reference object
     *  
     * @param imagePath
     * @return
     */
    @Override
    public ClientData processMediaReference(String imagePath) throws FeedServiceException
    {
        ClientData mediaRef = new ClientData();

        mediaRef.setData(Arrays.asList(processRequest(imagePath)));
        mediaRef.addMetaInfo("client.data.media.file.name", imagePath
                .substring(imagePath.lastIndexOf('/') + 1).trim());

        return mediaRef;
    }

    /**
     * To close the http connection and release the connection.
     */
    @Override
    protected void finalize() throws Throwable
    {
        // The client is still null if no request was ever made, so there is nothing to shut down.
        if (client != null)
        {
            client.getConnectionManager().shutdown();
        }

        super.finalize();
    }

    /**
     * In this version not required, hence providing empty implementation
     */
    @Override
    public void archiveFile(String fromDir, String toDir, String fileName) throws FeedServiceException
    {
        // we don't have to implement anything here.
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
