/*
 * Carries what a transport client fetched: the raw contents of each file as byte arrays, plus a
 * string-keyed metadata map whose keys are the constants below. The directory and FTP clients add
 * file bytes through getData and record the matching names under FILENAME_LIST in the same order,
 * so entry i of that list names element i of the data.
 */
package com.calrerix.feeds.jobs.transport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class is used to collect data 
 */
public class ClientData implements Serializable
{
    private static final long serialVersionUID = 1L;
    public static final String BYLINE = "client.data.byline";
    public static final String CAPTION = "client.data.caption";
    public static final String CATEGORY = "client.data.category";
    public static final String CITY = "client.data.city";
    public static final String COUNTRY = "client.data.country";
    public static final String DATELINE = "client.data.dateline";
    public static final String LAST_RETRIVED_ARTICLE_ID = "client.data.last.retrived.article.id";
    public static final String MEDIA_FILE_NAME = "client.data.media.file.name";
    public static final String MEDIA_FORMAT = "client.data.media.format";
    public static final String MEDIA_HEIGHT = "client.data.media.height";
    public static final String MEDIA_WIDTH = "client.data.media.width";
    public static final String SLUG = "client.data.slug";
    public static final String STATE = "client.data.state";
    public static final String ENCODING_CHARSET = "client.data.encoding.charset";
    public static final String FILENAME_LIST = "client.data.filename.list";
    public static final String LAST_UPDATED_TIME = "client.last.updated.time";

    /**
     * getData returns this list itself, not a copy, so clients add to it in place. setData swaps
     * in a different list.
     */
    private List<byte[]> data = new ArrayList<byte[]>();
    private HashMap<String, Object> metadata = new HashMap<String, Object>(14);

    public List<byte[]> getData()
    {
        return data;
    }

    public void setData(List<byte[]> data)
    {
        this.data = data;
    }

    /**
     * Returns null for a key that was never added. A later addMetaInfo with the same key replaces
     * the earlier value.
     */
    public Object getMetaInfo(String key)
    {
        return metadata.get(key);
    }

    public void addMetaInfo(String key, Object value)
    {
        metadata.put(key, value);
    }

}
