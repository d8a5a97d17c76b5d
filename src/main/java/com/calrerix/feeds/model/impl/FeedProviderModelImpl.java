/*
 * Maps each FEED_PROVIDER column to a field, with getters that turn null strings into blanks and
 * setters that store values as given. Only the company id and provider type id setters do more:
 * each sets its bit in a change mask and saves the value held before the first change, readable
 * through the original-value getters until resetOriginalValues sets a new baseline. clone and
 * toCacheModel read through the getters, so copies and cache entries see blanked strings, and
 * toCacheModel turns them back into null. Equality, ordering and hashing rest on the primary key
 * alone. The escaped proxy and expando bridge are built on first request and then kept.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.FeedProviderModel;
import com.liferay.portal.kernel.bean.AutoEscapeBeanHandler;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ProxyUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;
import com.liferay.portal.model.impl.BaseModelImpl;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.expando.model.ExpandoBridge;
import com.liferay.portlet.expando.util.ExpandoBridgeFactoryUtil;
import com.liferay.util.service.ServiceProps;

import java.io.Serializable;

import java.sql.Types;

/**
 * The base model implementation for the FeedProvider service. Represents a row in the &quot;FEED_PROVIDER&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * This implementation and its corresponding interface {@link com.calrerix.feeds.model.FeedProviderModel} exist only as a container for the default property accessors. Helper methods and all application logic should be put in {@link FeedProviderImpl}.
 * </p>
 *
 * @see FeedProviderImpl
 * @see com.calrerix.feeds.model.FeedProvider
 * @see com.calrerix.feeds.model.FeedProviderModel
 */
public class FeedProviderModelImpl extends BaseModelImpl<FeedProvider>
    implements FeedProviderModel {
    public static final String TABLE_NAME = "FEED_PROVIDER";
    /**
     * Fourteen column name and JDBC type pairs in the same order as the create statement;
     * COUNTRY_ID backs the feedCountryId property.
     */
    public static final Object[][] TABLE_COLUMNS = {
            { "FEED_PROVIDER_ID", Types.BIGINT },
            { "FEED_PROVIDER_NAME", Types.VARCHAR },
            { "FEED_PROVIDER_DESC", Types.VARCHAR },
            { "FEED_PROVIDER_ADDRESS1", Types.VARCHAR },
            { "FEED_PROVIDER_ADDRESS2", Types.VARCHAR },
            { "FEED_PROVIDER_CITY", Types.VARCHAR },
            { "FEED_PROVIDER_STATE", Types.VARCHAR },
            { "FEED_PROVIDER_ZIP_CODE", Types.VARCHAR },
            { "FEED_PROVIDER_CONTACT_NAME", Types.VARCHAR },
            { "FEED_PROVIDER_CONTACT_EMAIL", Types.VARCHAR },
            { "FEED_PROVIDER_CONTACT_PHONE", Types.VARCHAR },
            { "COUNTRY_ID", Types.BIGINT },
            { "FEED_PROVIDER_TYPE_ID", Types.BIGINT },
            { "COMPANY_ID", Types.BIGINT }
        };
    /**
     * Every text column is a nullable VARCHAR(75) and only the id column is declared not null; the
     * setters here put no limit on string length, so any bound is left to the database.
     */
    public static final String TABLE_SQL_CREATE = "create table FEED_PROVIDER (FEED_PROVIDER_ID LONG not null primary key,FEED_PROVIDER_NAME VARCHAR(75) null,FEED_PROVIDER_DESC VARCHAR(75) null,FEED_PROVIDER_ADDRESS1 VARCHAR(75) null,FEED_PROVIDER_ADDRESS2 VARCHAR(75) null,FEED_PROVIDER_CITY VARCHAR(75) null,FEED_PROVIDER_STATE VARCHAR(75) null,FEED_PROVIDER_ZIP_CODE VARCHAR(75) null,FEED_PROVIDER_CONTACT_NAME VARCHAR(75) null,FEED_PROVIDER_CONTACT_EMAIL VARCHAR(75) null,FEED_PROVIDER_CONTACT_PHONE VARCHAR(75) null,COUNTRY_ID LONG,FEED_PROVIDER_TYPE_ID LONG,COMPANY_ID LONG)";
    public static final String TABLE_SQL_DROP = "drop table FEED_PROVIDER";
    public static final String DATA_SOURCE = "liferayDataSource";
    public static final String SESSION_FACTORY = "liferaySessionFactory";
    public static final String TX_MANAGER = "liferayTransactionManager";
    /**
     * Read from service properties, falling back to true when the property is absent or not a
     * boolean; the two flags below are read the same way.
     */
    public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
                "value.object.entity.cache.enabled.com.endplay.feeds.model.FeedProvider"),
            true);
    public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
                "value.object.finder.cache.enabled.com.endplay.feeds.model.FeedProvider"),
            true);
    public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
                "value.object.column.bitmask.enabled.com.endplay.feeds.model.FeedProvider"),
            true);
    /**
     * The two bits are distinct powers of two so they can be OR-ed into _columnBitmask: setting
     * both tracked columns gives 3.
     */
    public static long COMPANYID_COLUMN_BITMASK = 1L;
    public static long FEEDPROVIDERTYPEID_COLUMN_BITMASK = 2L;
    /**
     * Parsed as a long from service properties.
     */
    public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(ServiceProps.get(
                "lock.expiration.time.com.endplay.feeds.model.FeedProvider"));

    public FeedProviderModelImpl() {
    }

    /**
     * The feed provider id is the primary key; this getter and getFeedProviderId read the same
     * field.
     */
    @Override
    public long getPrimaryKey() {
        return _feedProviderId;
    }

    @Override
    public void setPrimaryKey(long primaryKey) {
        setFeedProviderId(primaryKey);
    }

    /**
     * Boxes the key so generic persistence code can handle it as a Serializable.
     */
    @Override
    public Serializable getPrimaryKeyObj() {
        return new Long(_feedProviderId);
    }

    /**
     * Accepts only a Long: any other type throws ClassCastException, and null throws
     * NullPointerException when unboxed.
     */
    @Override
    public void setPrimaryKeyObj(Serializable primaryKeyObj) {
        setPrimaryKey(((Long) primaryKeyObj).longValue());
    }

    /**
     * Returns the FeedProvider interface, not this implementation class.
     */
    @Override
    public Class<?> getModelClass() {
        return FeedProvider.class;
    }

    @Override
    public String getModelClassName() {
        return FeedProvider.class.getName();
    }

    @Override
    public long getFeedProviderId() {
        return _feedProviderId;
    }

    @Override
    public void setFeedProviderId(long feedProviderId) {
        _feedProviderId = feedProviderId;
    }

    /**
     * Never returns null: an unset or null name reads as the empty string, and every other string
     * getter below follows the same rule.
     */
    @Override
    public String getFeedProviderName() {
        if (_feedProviderName == null) {
            return StringPool.BLANK;
        } else {
            return _feedProviderName;
        }
    }

    /**
     * Stores null as given; blanking happens only when the value is read.
     */
    @Override
    public void setFeedProviderName(String feedProviderName) {
        _feedProviderName = feedProviderName;
    }

    @Override
    public String getFeedProviderDesc() {
        if (_feedProviderDesc == null) {
            return StringPool.BLANK;
        } else {
            return _feedProviderDesc;
        }
    }

    @Override
    public void setFeedProviderDesc(String feedProviderDesc) {
        _feedProviderDesc = feedProviderDesc;
    }

    @Override
    public String getFeedProviderAddress1() {
        if (_feedProviderAddress1 == null) {
            return StringPool.BLANK;
        } else {
            return _feedProviderAddress1;
        }
    }

    @Override
    public void setFeedProviderAddress1(String feedProviderAddress1) {
        _feedProviderAddress1 = feedProviderAddress1;
    }

    @Override
    public String getFeedProviderAddress2() {
        if (_feedProviderAddress2 == null) {
            return StringPool.BLANK;
        } else {
            return _feedProviderAddress2;
        }
    }

    @Override
    public void setFeedProviderAddress2(String feedProviderAddress2) {
        _feedProviderAddress2 = feedProviderAddress2;
    }

    @Override
    public String getFeedProviderCity() {
        if (_feedProviderCity == null) {
            return StringPool.BLANK;
        } else {
            return _feedProviderCity;
        }
    }

    @Override
    public void setFeedProviderCity(String feedProviderCity) {
        _feedProviderCity = feedProviderCity;
    }

    @Override
    public String getFeedProviderState() {
        if (_feedProviderState == null) {
            return StringPool.BLANK;
        } else {
            return _feedProviderState;
        }
    }

    @Override
    public void setFeedProviderState(String feedProviderState) {
        _feedProviderState = feedProviderState;
    }

    @Override
    public String getFeedProviderZipCode() {
        if (_feedProviderZipCode == null) {
            return StringPool.BLANK;
        } else {
            return _feedProviderZipCode;
        }
    }

    @Override
    public void setFeedProviderZipCode(String feedProviderZipCode) {
        _feedProviderZipCode = feedProviderZipCode;
    }

    @Override
    public String getFeedProviderContactName() {
        if (_feedProviderContactName == null) {
            return StringPool.BLANK;
        } else {
            return _feedProviderContactName;
        }
    }

    @Override
    public void setFeedProviderContactName(String feedProviderContactName) {
        _feedProviderContactName = feedProviderContactName;
    }

    @Override
    public String getFeedProviderContactEmail() {
        if (_feedProviderContactEmail == null) {
            return StringPool.BLANK;
        } else {
            return _feedProviderContactEmail;
        }
    }

    @Override
    public void setFeedProviderContactEmail(String feedProviderContactEmail) {
        _feedProviderContactEmail = feedProviderContactEmail;
    }

    @Override
    public String getFeedProviderContactPhone() {
        if (_feedProviderContactPhone == null) {
            return StringPool.BLANK;
        } else {
            return _feedProviderContactPhone;
        }
    }

    @Override
    public void setFeedProviderContactPhone(String feedProviderContactPhone) {
        _feedProviderContactPhone = feedProviderContactPhone;
    }

    /**
     * Backed by the COUNTRY_ID column.
     */
    @Override
    public long getFeedCountryId() {
        return _feedCountryId;
    }

    @Override
    public void setFeedCountryId(long feedCountryId) {
        _feedCountryId = feedCountryId;
    }

    @Override
    public long getFeedProviderTypeId() {
        return _feedProviderTypeId;
    }

    /**
     * Marks the type id column as changed even when the new value equals the current one.
     */
    @Override
    public void setFeedProviderTypeId(long feedProviderTypeId) {
        _columnBitmask |= FEEDPROVIDERTYPEID_COLUMN_BITMASK;

        // Only the first change since the last reset saves the prior value: on a model loaded with
        // 3, setting 5, then 7, then 9 leaves the original at 3 and the current value at 9.
        if (!_setOriginalFeedProviderTypeId) {
            _setOriginalFeedProviderTypeId = true;

            _originalFeedProviderTypeId = _feedProviderTypeId;
        }

        _feedProviderTypeId = feedProviderTypeId;
    }

    /**
     * Before any change this is whatever resetOriginalValues last copied, or 0 on a fresh
     * instance.
     */
    public long getOriginalFeedProviderTypeId() {
        return _originalFeedProviderTypeId;
    }

    @Override
    public long getCompanyId() {
        return _companyId;
    }

    /**
     * Tracks changes the same way as the type id setter, using bit 1 instead of bit 2.
     */
    @Override
    public void setCompanyId(long companyId) {
        _columnBitmask |= COMPANYID_COLUMN_BITMASK;

        if (!_setOriginalCompanyId) {
            _setOriginalCompanyId = true;

            _originalCompanyId = _companyId;
        }

        _companyId = companyId;
    }

    public long getOriginalCompanyId() {
        return _originalCompanyId;
    }

    /**
     * Bit 1 means the company id was set and bit 2 means the type id was set since the last reset;
     * 0 means neither.
     */
    public long getColumnBitmask() {
        return _columnBitmask;
    }

    /**
     * On the first call, builds a dynamic proxy that implements FeedProvider and routes its calls
     * through an AutoEscapeBeanHandler wrapping this instance; later calls return the same proxy.
     */
    @Override
    public FeedProvider toEscapedModel() {
        if (_escapedModelProxy == null) {
            _escapedModelProxy = (FeedProvider) ProxyUtil.newProxyInstance(_classLoader,
                    _escapedModelProxyInterfaces,
                    new AutoEscapeBeanHandler(this));
        }

        return _escapedModelProxy;
    }

    /**
     * The bridge is keyed by the company id and primary key held at the first call and then
     * cached, so changing either afterwards does not rebuild it.
     */
    @Override
    public ExpandoBridge getExpandoBridge() {
        if (_expandoBridge == null) {
            _expandoBridge = ExpandoBridgeFactoryUtil.getExpandoBridge(getCompanyId(),
                    FeedProvider.class.getName(), getPrimaryKey());
        }

        return _expandoBridge;
    }

    /**
     * Copies expando attributes from the service context into the bridge, creating the bridge
     * first if needed.
     */
    @Override
    public void setExpandoBridgeAttributes(ServiceContext serviceContext) {
        getExpandoBridge().setAttributes(serviceContext);
    }

    /**
     * Builds a FeedProviderImpl copy through the public getters and setters, so a null string
     * field comes out as an empty string in the copy.
     */
    @Override
    public Object clone() {
        FeedProviderImpl feedProviderImpl = new FeedProviderImpl();

        feedProviderImpl.setFeedProviderId(getFeedProviderId());
        feedProviderImpl.setFeedProviderName(getFeedProviderName());
        feedProviderImpl.setFeedProviderDesc(getFeedProviderDesc());
        feedProviderImpl.setFeedProviderAddress1(getFeedProviderAddress1());
        feedProviderImpl.setFeedProviderAddress2(getFeedProviderAddress2());
        feedProviderImpl.setFeedProviderCity(getFeedProviderCity());
        feedProviderImpl.setFeedProviderState(getFeedProviderState());
        feedProviderImpl.setFeedProviderZipCode(getFeedProviderZipCode());
        feedProviderImpl.setFeedProviderContactName(getFeedProviderContactName());
        feedProviderImpl.setFeedProviderContactEmail(getFeedProviderContactEmail());
        feedProviderImpl.setFeedProviderContactPhone(getFeedProviderContactPhone());
        feedProviderImpl.setFeedCountryId(getFeedCountryId());
        feedProviderImpl.setFeedProviderTypeId(getFeedProviderTypeId());
        feedProviderImpl.setCompanyId(getCompanyId());

        // The id setters above flag both tracked columns and save 0 as their originals; resetting
        // makes the copy report no changed columns and treat its copied ids as the originals.
        feedProviderImpl.resetOriginalValues();

        return feedProviderImpl;
    }

    /**
     * Orders ascending by primary key; comparing instead of subtracting avoids long overflow when
     * keys are far apart.
     */
    @Override
    public int compareTo(FeedProvider feedProvider) {
        // A null argument throws NullPointerException here.
        long primaryKey = feedProvider.getPrimaryKey();

        if (getPrimaryKey() < primaryKey) {
            return -1;
        } else if (getPrimaryKey() > primaryKey) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Equal when the other object is a FeedProvider with the same primary key; other fields are
     * ignored, so two models with key 10 but different names are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        FeedProvider feedProvider = null;

        // Any argument that is not a FeedProvider is caught as ClassCastException and yields
        // false.
        try {
            feedProvider = (FeedProvider) obj;
        } catch (ClassCastException cce) {
            return false;
        }

        long primaryKey = feedProvider.getPrimaryKey();

        if (getPrimaryKey() == primaryKey) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Narrows the long key to int, keeping its low 32 bits: key 4294967297 hashes to 1, the same
     * as key 1, which still agrees with equals because equal keys always give equal hashes.
     */
    @Override
    public int hashCode() {
        return (int) getPrimaryKey();
    }

    /**
     * Takes the current type and company ids as the new baseline and clears the change mask, so
     * the next id setter call starts tracking afresh.
     */
    @Override
    public void resetOriginalValues() {
        FeedProviderModelImpl feedProviderModelImpl = this;

        feedProviderModelImpl._originalFeedProviderTypeId = feedProviderModelImpl._feedProviderTypeId;

        feedProviderModelImpl._setOriginalFeedProviderTypeId = false;

        feedProviderModelImpl._originalCompanyId = feedProviderModelImpl._companyId;

        feedProviderModelImpl._setOriginalCompanyId = false;

        feedProviderModelImpl._columnBitmask = 0;
    }

    /**
     * Copies every field into a FeedProviderCacheModel; because the getters turn null into empty
     * strings, the steps below turn empty strings back into null, so both null and an empty value
     * are cached as null.
     */
    @Override
    public CacheModel<FeedProvider> toCacheModel() {
        FeedProviderCacheModel feedProviderCacheModel = new FeedProviderCacheModel();

        feedProviderCacheModel.feedProviderId = getFeedProviderId();

        feedProviderCacheModel.feedProviderName = getFeedProviderName();

        // The same empty-to-null step repeats for each string field below.
        String feedProviderName = feedProviderCacheModel.feedProviderName;

        if ((feedProviderName != null) && (feedProviderName.length() == 0)) {
            feedProviderCacheModel.feedProviderName = null;
        }

        feedProviderCacheModel.feedProviderDesc = getFeedProviderDesc();

        String feedProviderDesc = feedProviderCacheModel.feedProviderDesc;

        if ((feedProviderDesc != null) && (feedProviderDesc.length() == 0)) {
            feedProviderCacheModel.feedProviderDesc = null;
        }

        feedProviderCacheModel.feedProviderAddress1 = getFeedProviderAddress1();

        String feedProviderAddress1 = feedProviderCacheModel.feedProviderAddress1;

        if ((feedProviderAddress1 != null) && (feedProviderAddress1.length() == 0)) {
            feedProviderCacheModel.feedProviderAddress1 = null;
        }

        feedProviderCacheModel.feedProviderAddress2 = getFeedProviderAddress2();

        String feedProviderAddress2 = feedProviderCacheModel.feedProviderAddress2;

        if ((feedProviderAddress2 != null) && (feedProviderAddress2.length() == 0)) {
            feedProviderCacheModel.feedProviderAddress2 = null;
        }

        feedProviderCacheModel.feedProviderCity = getFeedProviderCity();

        String feedProviderCity = feedProviderCacheModel.feedProviderCity;

        if ((feedProviderCity != null) && (feedProviderCity.length() == 0)) {
            feedProviderCacheModel.feedProviderCity = null;
        }

        feedProviderCacheModel.feedProviderState = getFeedProviderState();

        String feedProviderState = feedProviderCacheModel.feedProviderState;

        if ((feedProviderState != null) && (feedProviderState.length() == 0)) {
            feedProviderCacheModel.feedProviderState = null;
        }

        feedProviderCacheModel.feedProviderZipCode = getFeedProviderZipCode();

        String feedProviderZipCode = feedProviderCacheModel.feedProviderZipCode;

        if ((feedProviderZipCode != null) && (feedProviderZipCode.length() == 0)) {
            feedProviderCacheModel.feedProviderZipCode = null;
        }

        feedProviderCacheModel.feedProviderContactName = getFeedProviderContactName();

        String feedProviderContactName = feedProviderCacheModel.feedProviderContactName;

        if ((feedProviderContactName != null) &&
                (feedProviderContactName.length() == 0)) {
            feedProviderCacheModel.feedProviderContactName = null;
        }

        feedProviderCacheModel.feedProviderContactEmail = getFeedProviderContactEmail();

        String feedProviderContactEmail = feedProviderCacheModel.feedProviderContactEmail;

        if ((feedProviderContactEmail != null) &&
                (feedProviderContactEmail.length() == 0)) {
            feedProviderCacheModel.feedProviderContactEmail = null;
        }

        feedProviderCacheModel.feedProviderContactPhone = getFeedProviderContactPhone();

        String feedProviderContactPhone = feedProviderCacheModel.feedProviderContactPhone;

        if ((feedProviderContactPhone != null) &&
                (feedProviderContactPhone.length() == 0)) {
            feedProviderCacheModel.feedProviderContactPhone = null;
        }

        // The long ids are copied as they are, with 0 for values never set.
        feedProviderCacheModel.feedCountryId = getFeedCountryId();

        feedProviderCacheModel.feedProviderTypeId = getFeedProviderTypeId();

        feedProviderCacheModel.companyId = getCompanyId();

        return feedProviderCacheModel;
    }

    @Override
    public String toString() {
        // Fourteen labels and fourteen values plus the closing brace make the 29 appends the
        // bundler is sized for.
        StringBundler sb = new StringBundler(29);

        sb.append("{feedProviderId=");
        sb.append(getFeedProviderId());
        sb.append(", feedProviderName=");
        sb.append(getFeedProviderName());
        sb.append(", feedProviderDesc=");
        sb.append(getFeedProviderDesc());
        sb.append(", feedProviderAddress1=");
        sb.append(getFeedProviderAddress1());
        sb.append(", feedProviderAddress2=");
        sb.append(getFeedProviderAddress2());
        sb.append(", feedProviderCity=");
        sb.append(getFeedProviderCity());
        sb.append(", feedProviderState=");
        sb.append(getFeedProviderState());
        sb.append(", feedProviderZipCode=");
        sb.append(getFeedProviderZipCode());
        sb.append(", feedProviderContactName=");
        sb.append(getFeedProviderContactName());
        sb.append(", feedProviderContactEmail=");
        sb.append(getFeedProviderContactEmail());
        sb.append(", feedProviderContactPhone=");
        sb.append(getFeedProviderContactPhone());
        sb.append(", feedCountryId=");
        sb.append(getFeedCountryId());
        sb.append(", feedProviderTypeId=");
        sb.append(getFeedProviderTypeId());
        sb.append(", companyId=");
        sb.append(getCompanyId());
        sb.append("}");

        return sb.toString();
    }

    @Override
    public String toXmlString() {
        // Sized for 46 appends: three header parts, three parts for each of the fourteen columns,
        // and the closing tag.
        StringBundler sb = new StringBundler(46);

        sb.append("<model><model-name>");
        sb.append("com.calrerix.feeds.model.FeedProvider");
        sb.append("</model-name>");

        // Each value is written inside a CDATA section within its column element.
        sb.append(
            "<column><column-name>feedProviderId</column-name><column-value><![CDATA[");
        sb.append(getFeedProviderId());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>feedProviderName</column-name><column-value><![CDATA[");
        sb.append(getFeedProviderName());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>feedProviderDesc</column-name><column-value><![CDATA[");
        sb.append(getFeedProviderDesc());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>feedProviderAddress1</column-name><column-value><![CDATA[");
        sb.append(getFeedProviderAddress1());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>feedProviderAddress2</column-name><column-value><![CDATA[");
        sb.append(getFeedProviderAddress2());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>feedProviderCity</column-name><column-value><![CDATA[");
        sb.append(getFeedProviderCity());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>feedProviderState</column-name><column-value><![CDATA[");
        sb.append(getFeedProviderState());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>feedProviderZipCode</column-name><column-value><![CDATA[");
        sb.append(getFeedProviderZipCode());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>feedProviderContactName</column-name><column-value><![CDATA[");
        sb.append(getFeedProviderContactName());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>feedProviderContactEmail</column-name><column-value><![CDATA[");
        sb.append(getFeedProviderContactEmail());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>feedProviderContactPhone</column-name><column-value><![CDATA[");
        sb.append(getFeedProviderContactPhone());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>feedCountryId</column-name><column-value><![CDATA[");
        sb.append(getFeedCountryId());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>feedProviderTypeId</column-name><column-value><![CDATA[");
        sb.append(getFeedProviderTypeId());
        sb.append("]]></column-value></column>");
        sb.append(
            "<column><column-name>companyId</column-name><column-value><![CDATA[");
        sb.append(getCompanyId());
        sb.append("]]></column-value></column>");

        sb.append("</model>");

        return sb.toString();
    }

    /**
     * Proxies made by toEscapedModel are defined in the class loader of the FeedProvider interface
     * and implement only that interface.
     */
    private static ClassLoader _classLoader = FeedProvider.class.getClassLoader();
    private static Class<?>[] _escapedModelProxyInterfaces = new Class[] {
            FeedProvider.class
        };
    private long _feedProviderId;
    private String _feedProviderName;
    private String _feedProviderDesc;
    private String _feedProviderAddress1;
    private String _feedProviderAddress2;
    private String _feedProviderCity;
    private String _feedProviderState;
    private String _feedProviderZipCode;
    private String _feedProviderContactName;
    private String _feedProviderContactEmail;
    private String _feedProviderContactPhone;
    private long _feedCountryId;
    private long _feedProviderTypeId;
    /**
     * Holds the type id from before the first change since the last reset; the flag on the next
     * line records whether that value has been captured yet.
     */
    private long _originalFeedProviderTypeId;
    private boolean _setOriginalFeedProviderTypeId;
    private long _companyId;
    private long _originalCompanyId;
    private boolean _setOriginalCompanyId;
    /**
     * Transient, so it is left out of Java serialization and rebuilt on the first getExpandoBridge
     * call afterwards.
     */
    private transient ExpandoBridge _expandoBridge;
    /**
     * Set by the company and type id setters and cleared only by resetOriginalValues.
     */
    private long _columnBitmask;
    /**
     * Null until the first toEscapedModel call, then reused.
     */
    private FeedProvider _escapedModelProxy;
}
