/*
 * Stands in for Liferay Portal 6.1, the host of the plugin (the portal cannot run here). It does the
 * portal's part and no more: the portal's singletons from portal-impl (properties, caches, ORM glue,
 * data source, transactions), its services in memory, a company, sites and a user from
 * standin.properties, and the plugin deployed from its own descriptors as a web application on
 * localhost (PluginContextListener in the plugin's web.xml fires the hot deploy, as in the portal).
 */
package standin;

import com.liferay.portal.bean.BeanPropertiesImpl;
import com.liferay.portal.cache.CacheRegistryImpl;
import com.liferay.portal.cache.MultiVMPoolImpl;
import com.liferay.portal.cache.key.SimpleCacheKeyGenerator;
import com.liferay.portal.cache.memory.MemoryPortalCacheManager;
import com.liferay.portal.configuration.ConfigurationFactoryImpl;
import com.liferay.portal.dao.db.DBFactoryImpl;
import com.liferay.portal.dao.jdbc.CurrentConnectionImpl;
import com.liferay.portal.dao.orm.common.EntityCacheImpl;
import com.liferay.portal.dao.orm.common.FinderCacheImpl;
import com.liferay.portal.dao.orm.hibernate.DynamicQueryFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.OrderFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.ProjectionFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.PropertyFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.RestrictionsFactoryImpl;
import com.liferay.portal.deploy.hot.SpringHotDeployListener;
import com.liferay.portal.kernel.bean.BeanLocator;
import com.liferay.portal.kernel.bean.BeanPropertiesUtil;
import com.liferay.portal.kernel.bean.PortalBeanLocatorUtil;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.cache.CacheRegistryUtil;
import com.liferay.portal.kernel.cache.MultiVMPoolUtil;
import com.liferay.portal.kernel.cache.key.CacheKeyGeneratorUtil;
import com.liferay.portal.kernel.configuration.ConfigurationFactoryUtil;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBFactoryUtil;
import com.liferay.portal.kernel.dao.jdbc.CurrentConnectionUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.EntityCacheUtil;
import com.liferay.portal.kernel.dao.orm.FinderCacheUtil;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.deploy.hot.HotDeployUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.spring.util.SpringFactoryUtil;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;
import com.liferay.portal.kernel.util.DateFormatFactoryUtil;
import com.liferay.portal.kernel.util.InfrastructureUtil;
import com.liferay.portal.kernel.util.PortalClassLoaderUtil;
import com.liferay.portal.kernel.util.PortalLifecycleUtil;
import com.liferay.portal.search.IndexerRegistryImpl;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portal.service.persistence.BatchSessionImpl;
import com.liferay.portal.service.persistence.BatchSessionUtil;
import com.liferay.portal.spring.util.SpringFactoryImpl;
import com.liferay.portal.util.DateFormatFactoryImpl;
import com.liferay.portal.util.PropsImpl;
import com.liferay.portal.util.PropsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.webapp.WebAppContext;
import org.hibernate.engine.SessionFactoryImplementor;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.TransactionAwareDataSourceProxy;

import standin.audience.AudienceStandIns;
import standin.deploy.HookHotDeployListener;
import standin.deploy.PluginHotDeploy;
import standin.deploy.ServiceComponentHotDeployListener;
import standin.feeds.FeedSources;
import standin.media.NetStorageServer;
import standin.portlet.PortletContainer;
import standin.portlet.ScreenData;
import standin.service.PortalServices;

public class Portal {

	public static final String SERVLET_CONTEXT_NAME = "feeds-portlet";

	public static void main(String[] args) throws Exception {
		Portal portal;

		try {
			portal = start(true);
		}
		catch (Throwable t) {

			// The scheduler and the broker keep the JVM alive, so a failed start must end it

			t.printStackTrace();

			System.exit(1);

			return;
		}

		portal._server.join();
	}

	/** Starts the portal and deploys the plugin, once per JVM. */
	public static Portal start() throws Exception {
		return start(false);
	}

	/** Starts the portal, with the data of the portal's own screens (ScreenData) when asked, and deploys the plugin, once per JVM. */
	protected static synchronized Portal start(boolean screenData) throws Exception {
		if (_portal == null) {
			Portal portal = new Portal(readSettings());

			portal.init();

			portal._audienceStandIns = AudienceStandIns.start(portal._settings, portal._services.getCompanyId());

			if (screenData) {
				ScreenData.add(portal._services);
			}

			portal.deploy();

			if (screenData) {
				ScreenData.addFeedProvider(portal._services);
			}

			portal._feedSources = FeedSources.start(portal._settings);

			portal._netStorageServer = NetStorageServer.start(
				Integer.parseInt(portal._settings.getProperty("standin.netstorage.port")),
				portal._services.getCompanyId());

			_portal = portal;
		}

		return _portal;
	}

	public AudienceStandIns getAudienceStandIns() {
		return _audienceStandIns;
	}

	public FeedSources getFeedSources() {
		return _feedSources;
	}

	public NetStorageServer getNetStorageServer() {
		return _netStorageServer;
	}

	public PortalServices getServices() {
		return _services;
	}

	public String getURL() {
		ServerConnector serverConnector = (ServerConnector)_server.getConnectors()[0];

		return "http://localhost:" + serverConnector.getLocalPort() + "/" + SERVLET_CONTEXT_NAME;
	}

	protected static Properties readSettings() throws Exception {
		Properties settings = new Properties();

		File file = new File(System.getProperty("standin.settings", "stubs/standin/standin.properties"));

		try (InputStream is = new FileInputStream(file)) {
			settings.load(is);
		}

		for (String key : settings.stringPropertyNames()) {
			settings.setProperty(key, System.getProperty(key, settings.getProperty(key)).trim());
		}

		return settings;
	}

	protected Portal(Properties settings) {
		_settings = settings;
	}

	/** The portal's own start: what its Spring contexts and MainServlet set up before plugins deploy. */
	protected void init() throws Exception {
		for (String name : _QUIET_LOGGERS) {
			Logger logger = Logger.getLogger(name);

			logger.setLevel(Level.WARNING);
			_quietLoggers.add(logger);
		}

		Properties portalProperties = new Properties();

		for (String key : _settings.stringPropertyNames()) {
			if (!key.startsWith("standin.")) {
				portalProperties.setProperty(key, _settings.getProperty(key));
			}
		}

		// portal.properties (in portal-impl) with these as portal-ext.properties; before PropsValues loads

		PropsUtil.addProperties(portalProperties);

		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

		PortalClassLoaderUtil.setClassLoader(classLoader);
		com.liferay.portal.kernel.util.PropsUtil.setProps(new PropsImpl());
		ConfigurationFactoryUtil.setConfigurationFactory(new ConfigurationFactoryImpl());
		DBFactoryUtil.setDBFactory(new DBFactoryImpl());

		// Spring's DriverManagerDataSource opens a new JDBC connection on every getConnection call
		// and pools none, unlike the portal, which builds a connection pool from these
		// jdbc.default settings.
		DriverManagerDataSource dataSource = new DriverManagerDataSource(
			PropsUtil.get("jdbc.default.url"), PropsUtil.get("jdbc.default.username"),
			PropsUtil.get("jdbc.default.password"));

		dataSource.setDriverClassName(PropsUtil.get("jdbc.default.driverClassName"));

		// Plugin sessions (the transaction's current one, spring.hibernate.session.delegated) work on the
		// service transaction's connection, so a failing service call rolls back its writes

		new InfrastructureUtil().setDataSource(new TransactionAwareDataSourceProxy(dataSource));
		new InfrastructureUtil().setTransactionManager(new DataSourceTransactionManager(dataSource));
		new CurrentConnectionUtil().setCurrentConnection(new CurrentConnectionImpl());

		DBFactoryUtil.setDB(Class.forName(PropsUtil.get("hibernate.dialect")).newInstance());

		if (DBFactoryUtil.getDB() == null) {
			DBFactoryUtil.setDB(DB.TYPE_HYPERSONIC);
		}

		new CacheKeyGeneratorUtil().setDefaultCacheKeyGenerator(new SimpleCacheKeyGenerator());
		CacheRegistryUtil.setCacheRegistry(new CacheRegistryImpl());

		// Caches live in plain in-process maps here, whereas the portal by default backs its
		// multi-VM pool with Ehcache.
		MemoryPortalCacheManager portalCacheManager = new MemoryPortalCacheManager();

		portalCacheManager.afterPropertiesSet();

		MultiVMPoolImpl multiVMPool = new MultiVMPoolImpl();

		multiVMPool.setPortalCacheManager(portalCacheManager);
		new MultiVMPoolUtil().setMultiVMPool(multiVMPool);

		EntityCacheImpl entityCache = new EntityCacheImpl();

		entityCache.setMultiVMPool(multiVMPool);
		entityCache.afterPropertiesSet();
		new EntityCacheUtil().setEntityCache(entityCache);

		FinderCacheImpl finderCache = new FinderCacheImpl();

		finderCache.setMultiVMPool(multiVMPool);
		finderCache.afterPropertiesSet();
		new FinderCacheUtil().setFinderCache(finderCache);

		new BeanPropertiesUtil().setBeanProperties(new BeanPropertiesImpl());
		new DateFormatFactoryUtil().setDateFormatFactory(new DateFormatFactoryImpl());
		new IndexerRegistryUtil().setIndexerRegistry(new IndexerRegistryImpl());
		new BatchSessionUtil().setBatchSession(new BatchSessionImpl());
		new DynamicQueryFactoryUtil().setDynamicQueryFactory(new DynamicQueryFactoryImpl());
		new PropertyFactoryUtil().setPropertyFactory(new PropertyFactoryImpl());
		new ProjectionFactoryUtil().setProjectionFactory(new ProjectionFactoryImpl());
		new RestrictionsFactoryUtil().setRestrictionsFactory(new RestrictionsFactoryImpl());
		new OrderFactoryUtil().setOrderFactory(new OrderFactoryImpl());

		// The classes a plugin's Spring descriptors may create through SpringFactoryUtil (util-spring.xml)

		SpringFactoryImpl springFactory = new SpringFactoryImpl();
		Map<String, String> beanDefinitions = new HashMap<String, String>();

		for (String beanDefinition : _SPRING_FACTORY_BEANS) {
			String[] parts = beanDefinition.split("=", 2);

			beanDefinitions.put(parts[0], parts[1]);
		}

		springFactory.setBeanDefinitions(beanDefinitions);
		new SpringFactoryUtil().setSpringFactory(springFactory);

		_services = new PortalServices(dataSource, _settings);

		PortalBeanLocatorUtil.setBeanLocator(_services.getBeanLocator());

		PluginHotDeploy hotDeploy = new PluginHotDeploy();

		hotDeploy.registerListener(new ServiceComponentHotDeployListener());
		hotDeploy.registerListener(new SpringHotDeployListener());
		hotDeploy.registerListener(new HookHotDeployListener(_services));
		new HotDeployUtil().setHotDeploy(hotDeploy);

		_services.addCompany();

		CompanyThreadLocal.setCompanyId(_services.getCompanyId());

		PortalLifecycleUtil.flushInits();
	}

	/** Starts the plugin's web application; its web.xml listeners deploy it. */
	protected void deploy() throws Exception {
		final File classesDir = new File(_settings.getProperty("standin.classes.dir"));

		WebAppContext webAppContext = new WebAppContext() {

			@Override
			public Resource getResource(String path) throws java.net.MalformedURLException {

				// The deployed WAR holds the compiled classes and resources under WEB-INF/classes

				if (path.startsWith(_WEB_INF_CLASSES)) {
					return Resource.newResource(
						new File(classesDir, path.substring(_WEB_INF_CLASSES.length())));
				}

				return super.getResource(path);
			}

		};

		webAppContext.setContextPath("/" + SERVLET_CONTEXT_NAME);
		webAppContext.setResourceBase(_settings.getProperty("standin.webapp.dir"));
		// The plugin shares the launcher's class loader, which is also set as the portal class
		// loader in init, so portal and plugin classes are not separated as they are when the
		// portal gives each deployed plugin its own web application class loader.
		webAppContext.setClassLoader(Thread.currentThread().getContextClassLoader());
		webAppContext.setThrowUnavailableOnStartupException(true);

		_server = new Server(
			new InetSocketAddress("localhost", Integer.parseInt(_settings.getProperty("standin.http.port"))));

		PortletContainer.install(webAppContext, _services);

		_server.setHandler(webAppContext);
		_server.setStopAtShutdown(true);
		_server.start();

		if (!webAppContext.isAvailable() || (PortletBeanLocatorUtil.getBeanLocator(SERVLET_CONTEXT_NAME) == null)) {
			_server.stop();

			throw new IllegalStateException(SERVLET_CONTEXT_NAME + " was not deployed");
		}

		BeanLocator beanLocator = PortletBeanLocatorUtil.getBeanLocator(SERVLET_CONTEXT_NAME);

		SessionFactoryImplementor sessionFactoryImplementor =
			(SessionFactoryImplementor)beanLocator.locate("liferayHibernateSessionFactory");

		_log.info(
			SERVLET_CONTEXT_NAME + ": Spring context of " + beanLocator.getNames().length + " beans, " +
				sessionFactoryImplementor.getAllClassMetadata().size() + " Hibernate mappings from " +
					beanLocator.getClassLoader().getResource("META-INF/portlet-hbm.xml"));
		_log.info(SERVLET_CONTEXT_NAME + " deployed at " + getURL());
	}

	private static final String[] _SPRING_FACTORY_BEANS = {
		"com.liferay.portal.cache.ThreadLocalCacheAdvice=nextMethodInterceptor",
		"com.liferay.portal.cluster.ClusterableChainableMethodAdviceInjector=parentChainableMethodAdvice,servletContextName",
		"com.liferay.portal.dao.jdbc.aop.DynamicDataSourceTransactionInterceptor=transactionAttributeSource,transactionManager",
		"com.liferay.portal.dao.orm.hibernate.PortletSessionFactoryImpl=dataSource,sessionFactoryClassLoader,sessionFactoryImplementor",
		"com.liferay.portal.dao.shard.advice.ShardAdvice=",
		"com.liferay.portal.dao.shard.advice.ShardPersistenceAdvice=shardAdvice",
		"com.liferay.portal.increment.BufferedIncrementAdvice=nextMethodInterceptor",
		"com.liferay.portal.messaging.async.AsyncAdvice=defaultDestinationName,nextMethodInterceptor",
		"com.liferay.portal.monitoring.statistics.service.ServiceMonitorAdvice=monitoringDestinationName,nextMethodInterceptor",
		"com.liferay.portal.search.IndexableAdvice=nextMethodInterceptor",
		"com.liferay.portal.security.pacl.PACLAdvice=nextMethodInterceptor",
		"com.liferay.portal.spring.aop.ServiceBeanAutoProxyCreator=methodInterceptor",
		"com.liferay.portal.spring.bean.BeanReferenceAnnotationBeanPostProcessor=",
		"com.liferay.portal.spring.context.PortletBeanFactoryCleaner=",
		"com.liferay.portal.spring.context.PortletBeanFactoryPostProcessor=",
		"com.liferay.portal.spring.hibernate.PortletHibernateConfiguration=dataSource",
		"com.liferay.portal.spring.transaction.AnnotationTransactionAttributeSource=",
		"com.liferay.portal.spring.transaction.TransactionInterceptor=liferayTransactionManager,platformTransactionManager,transactionAttributeSource"
	};

	private static final String[] _QUIET_LOGGERS = {
		"org.hibernate", "com.liferay.portal.security.pacl", "com.liferay.portal.kernel.util.ServerDetector"
	};

	private static final String _WEB_INF_CLASSES = "/WEB-INF/classes/";

	private static Log _log = LogFactoryUtil.getLog(Portal.class);
	private static Portal _portal;
	private static List<Logger> _quietLoggers = new ArrayList<Logger>();

	private AudienceStandIns _audienceStandIns;
	private FeedSources _feedSources;
	private NetStorageServer _netStorageServer;
	private Server _server;
	private PortalServices _services;
	private final Properties _settings;

}
