/*
 * Stands in for the message broker of the portal's application server: an embedded ActiveMQ 5 broker
 * (javax.jms) on the URL of the portal property feeds.audience.jms.broker.url, which the plugin's JMS
 * connection factory reads too. As the JBoss broker does, a message whose long property
 * JMS_JBOSS_SCHEDULED_DELIVERY holds a later time (epoch millis) is delivered at that time.
 */
package standin.audience;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.util.PropsUtil;

import java.net.URI;

import org.apache.activemq.ScheduledMessage;
import org.apache.activemq.broker.BrokerPlugin;
import org.apache.activemq.broker.BrokerPluginSupport;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.ProducerBrokerExchange;
import org.apache.activemq.broker.TransportConnector;
import org.apache.activemq.command.Message;

public class JmsBroker {

	public static final String BROKER_URL = "feeds.audience.jms.broker.url";

	/** Starts the broker; a port 0 in the URL takes a free port and the property gets the one taken. */
	public static void start() throws Exception {
		BrokerService brokerService = new BrokerService();

		brokerService.setBrokerName("feeds");
		brokerService.setPersistent(false);
		brokerService.setUseJmx(false);
		brokerService.setUseShutdownHook(true);
		brokerService.setSchedulerSupport(true);
		brokerService.setPlugins(new BrokerPlugin[] {new ScheduledDeliveryPlugin()});

		TransportConnector transportConnector = brokerService.addConnector(new URI(PropsUtil.get(BROKER_URL)));

		brokerService.start();
		brokerService.waitUntilStarted();

		PropsUtil.set(BROKER_URL, transportConnector.getConnectUri().toString());

		_log.info("JMS broker at " + PropsUtil.get(BROKER_URL));
	}

	private static class ScheduledDeliveryPlugin extends BrokerPluginSupport {

		@Override
		public void send(ProducerBrokerExchange producerExchange, Message message) throws Exception {
			Object deliveryTime = message.getProperty(_JMS_JBOSS_SCHEDULED_DELIVERY);

			if (deliveryTime instanceof Long) {
				long delay = (Long)deliveryTime - System.currentTimeMillis();

				if (delay > 0) {
					message.setProperty(ScheduledMessage.AMQ_SCHEDULED_DELAY, delay);
				}
			}

			super.send(producerExchange, message);
		}

	}

	private static final String _JMS_JBOSS_SCHEDULED_DELIVERY = "JMS_JBOSS_SCHEDULED_DELIVERY";

	private static Log _log = LogFactoryUtil.getLog(JmsBroker.class);

}
