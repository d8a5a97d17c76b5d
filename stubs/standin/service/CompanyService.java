/*
 * Stands in for the portal's CompanyLocalService: the portal instances (companies), in memory.
 */
package standin.service;

import com.liferay.portal.NoSuchCompanyException;
import com.liferay.portal.model.Company;
import com.liferay.portal.model.impl.CompanyImpl;
import com.liferay.portal.service.CompanyLocalService;
import com.liferay.portal.service.CompanyLocalServiceWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import standin.Unserved;

public class CompanyService extends CompanyLocalServiceWrapper {

	public CompanyService() {
		super(Unserved.of(CompanyLocalService.class));
	}

	/**
	 * Unlike the portal's addCompany, the id is given, the mail domain is the web id, and no group
	 * or default user is made.
	 */
	public Company addCompany(long companyId, String webId) {
		Company company = new CompanyImpl();

		company.setCompanyId(companyId);
		company.setWebId(webId);
		company.setMx(webId);
		company.setActive(true);

		_companies.put(companyId, company);

		return company;
	}

	@Override
	public List<Company> getCompanies() {
		return new ArrayList<Company>(_companies.values());
	}

	@Override
	public Company getCompany(long companyId) throws NoSuchCompanyException {
		Company company = _companies.get(companyId);

		if (company == null) {
			throw new NoSuchCompanyException("No Company exists with the primary key " + companyId);
		}

		return company;
	}

	@Override
	public Company getCompanyByWebId(String webId) throws NoSuchCompanyException {
		for (Company company : _companies.values()) {
			if (company.getWebId().equals(webId)) {
				return company;
			}
		}

		throw new NoSuchCompanyException("No Company exists with the key {webId=" + webId + "}");
	}

	private final Map<Long, Company> _companies = new ConcurrentSkipListMap<Long, Company>();

}
