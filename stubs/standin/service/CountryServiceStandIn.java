/*
 * Stands in for the portal's CountryService: the countries of ISO 3166, as the JDK knows them, by name.
 */
package standin.service;

import com.liferay.portal.model.Country;
import com.liferay.portal.model.impl.CountryImpl;
import com.liferay.portal.service.CountryService;
import com.liferay.portal.service.CountryServiceWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import standin.Unserved;

public class CountryServiceStandIn extends CountryServiceWrapper {

	public CountryServiceStandIn() {
		super(Unserved.of(CountryService.class));

		long countryId = 0;

		for (String a2 : Locale.getISOCountries()) {
			Locale locale = new Locale("", a2);

			Country country = new CountryImpl();

			// Ids follow the JDK's code order and every country is active; the portal reads its
			// Country table instead.
			country.setCountryId(++countryId);
			country.setName(locale.getDisplayCountry(Locale.US));
			country.setA2(a2);
			country.setA3(locale.getISO3Country());
			country.setActive(true);

			_countries.add(country);
		}

		Collections.sort(_countries, new Comparator<Country>() {

			public int compare(Country country1, Country country2) {
				return country1.getName().compareTo(country2.getName());
			}

		});
	}

	@Override
	public List<Country> getCountries() {
		return new ArrayList<Country>(_countries);
	}

	private final List<Country> _countries = new ArrayList<Country>();

}
