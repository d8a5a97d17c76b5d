/*
 * Stands in for the portal's AssetCategoryPropertyLocalService: the key-value properties of asset
 * categories, in memory. Dynamic queries are answered for what callers ask: properties equal to
 * values (Restrictions or Property eq), all of which must hold.
 */
package standin.service;

import com.liferay.portal.dao.orm.hibernate.DynamicQueryImpl;
import com.liferay.portal.kernel.bean.BeanPropertiesUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.User;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.asset.model.AssetCategoryProperty;
import com.liferay.portlet.asset.model.impl.AssetCategoryPropertyImpl;
import com.liferay.portlet.asset.service.AssetCategoryPropertyLocalService;
import com.liferay.portlet.asset.service.AssetCategoryPropertyLocalServiceWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.SimpleExpression;
import org.hibernate.impl.CriteriaImpl;

import standin.Unserved;

public class AssetCategoryPropertyService extends AssetCategoryPropertyLocalServiceWrapper {

	public AssetCategoryPropertyService(PortalServices services) {
		super(Unserved.of(AssetCategoryPropertyLocalService.class));

		_services = services;
	}

	@Override
	public AssetCategoryProperty addCategoryProperty(long userId, long categoryId, String key, String value)
		throws SystemException {

		AssetCategoryProperty categoryProperty = new AssetCategoryPropertyImpl();

		// An unknown user leaves the company id unset, and no user name is ever set; the portal
		// looks the user up by primary key and fails without one.
		categoryProperty.setCategoryPropertyId(_services.nextId());
		categoryProperty.setUserId(userId);
		categoryProperty.setCreateDate(new Date());
		categoryProperty.setModifiedDate(categoryProperty.getCreateDate());
		categoryProperty.setCategoryId(categoryId);
		categoryProperty.setKey(key);
		categoryProperty.setValue(value);

		User user = UserLocalServiceUtil.fetchUser(userId);

		if (user != null) {
			categoryProperty.setCompanyId(user.getCompanyId());
		}

		_categoryProperties.put(categoryProperty.getCategoryPropertyId(), categoryProperty);

		return categoryProperty;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List dynamicQuery(DynamicQuery dynamicQuery) throws SystemException {
		CriteriaImpl criteria = (CriteriaImpl)((DynamicQueryImpl)dynamicQuery).getDetachedCriteria().
			getExecutableCriteria(null);

		List<AssetCategoryProperty> categoryProperties = new ArrayList<AssetCategoryProperty>();

		try {
			for (AssetCategoryProperty categoryProperty : _categoryProperties.values()) {
				boolean matches = true;

				for (Iterator<?> iterator = criteria.iterateExpressionEntries(); iterator.hasNext();) {
					Criterion criterion = ((CriteriaImpl.CriterionEntry)iterator.next()).getCriterion();

					// Unlike the portal's database query, only equality criteria are served here
					// and any other throws; projections, ordering and paging are ignored.
					if (!(criterion instanceof SimpleExpression) || !"=".equals(get(criterion, "op"))) {
						throw new UnsupportedOperationException(criterion + " is not served by the portal stand-in");
					}

					Object value = BeanPropertiesUtil.getObject(categoryProperty, (String)get(criterion, "propertyName"));

					matches = matches && get(criterion, "value").equals(value);
				}

				if (matches) {
					categoryProperties.add(categoryProperty);
				}
			}
		}
		catch (ReflectiveOperationException roe) {
			throw new SystemException(roe);
		}

		return categoryProperties;
	}

	protected Object get(Criterion criterion, String name) throws ReflectiveOperationException {
		Field field = SimpleExpression.class.getDeclaredField(name);

		field.setAccessible(true);

		return field.get(criterion);
	}

	private final Map<Long, AssetCategoryProperty> _categoryProperties =
		new ConcurrentSkipListMap<Long, AssetCategoryProperty>();
	private final PortalServices _services;

}
