/*
 * Wraps a Liferay Log, found by name, with one group of methods for each of the levels debug,
 * error, fatal, info, warn and trace. Each message method checks that its level is enabled. It
 * then runs String.format only when parameters are given. If formatting throws
 * IllegalFormatException, nothing reaches the Log. Instead, two lines go to System.err: the raw
 * message and the format error, each prefixed with the level, this class's name and the thread
 * name and id. Instances come only from the static getLogger factories.
 */
package com.calrerix.feeds.logger;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.util.IllegalFormatException;

/**
 * This is the liferay portal logger that used in Feed Service portlet
 * to determine formatted message works. If
 * formatted message occur any error during format parameter (such as primitive object to String), 
 * this logger class
 * can print the original log message as well as the error message to the default error stream
 * to help debug.
 */
public class FeedServiceLogger{

	
	/**
	 * The delegate that receives every call. It is set once by the constructor and never replaced.
	 */
	private Log logger;
	
	/**
	 * Level labels used only in the System.err fallback lines. They are not passed to the
	 * delegate.
	 */
	private static final String INFO = "INFO";
	private static final String DEBUG = "DEBUG";
	private static final String ERROR = "ERROR";
	private static final String FATAL = "FATAL";
	private static final String TRACE = "TRACE";
	private static final String WARN = "WARN";
	
	/**
	 * The constructor is private, so getLogger is the only way to get an instance. Each call
	 * builds a new wrapper.
	 */
	private FeedServiceLogger(String name){
		this.logger = LogFactoryUtil.getLog(name);
	}
	
	public static FeedServiceLogger getLogger(Class<?> className){
		// The logger name is the fully qualified class name, for example
		// com.calrerix.feeds.listener.MapComponentListener.
		return new FeedServiceLogger(className.getName());
	}
	public static FeedServiceLogger getLogger(String name){
		return new FeedServiceLogger(name);
	}
	
	public void debug(Throwable obj){
		if(logger.isDebugEnabled()){
			logger.debug(obj);
		}
	}
	/**
	 * Example: debug("%d items", "x") makes String.format throw IllegalFormatConversionException,
	 * a subclass of IllegalFormatException. System.err then gets "DEBUG
	 * [com.calrerix.feeds.logger.FeedServiceLogger] (name-id) Original log message:%d items" and a
	 * second line with the format error.
	 */
	public void debug(String message, Object... params){
		try{
			if(logger.isDebugEnabled()){
				// Without params the message is logged verbatim, so '%' needs no escaping. With
				// params, a stray '%' makes String.format throw.
				if(params!=null && params.length>0){
					logger.debug(String.format(message, params));
				}else{
					logger.debug(message);
				}
			}
		}catch(IllegalFormatException e){
			if(message!=null){
				printMsg(getOriginalMessagePrefix(DEBUG,message));
				printMsg(getErrorMessagePrefix(DEBUG,e.getMessage()));
			}
		}
	}
	
	/**
	 * Fallback lines are printed only when both message and throwable are non-null. Only
	 * throwable.getMessage() is appended after a comma, so the stack trace is never printed on
	 * this path.
	 */
	public void debug(Throwable throwable, String message, Object... params){
		try{
			if(logger.isDebugEnabled()){
				if(params!=null && params.length>0)
					logger.debug(String.format(message, params),throwable);
				else
					logger.debug(message,throwable);
			}
		}catch(IllegalFormatException e){
			// If throwable is null and formatting fails, the message is lost with no output at
			// all.
			if(message!=null && throwable!=null){
				printMsg(getOriginalMessagePrefix(DEBUG, message+","+throwable.getMessage()));
				printMsg(getErrorMessagePrefix(DEBUG,e.getMessage()));
			}
		}
	}
	
	/**
	 * A throwable alone is passed straight to the Log with no formatting, so this overload cannot
	 * reach the fallback.
	 */
	public void error(Throwable obj){
		if(logger.isErrorEnabled()){
			logger.error(obj);
		}
	}
	
	/**
	 * Same steps as debug(String, Object...), gated by isErrorEnabled.
	 */
	public void error(String message, Object... params){
		try{
			if(logger.isErrorEnabled()){
				if(params!=null && params.length>0){
					logger.error(String.format(message, params));
				}else{
					logger.error(message);
				}
			}
		}catch(IllegalFormatException e){
			if(message!=null){
				printMsg(getOriginalMessagePrefix(ERROR,message));
				printMsg(getErrorMessagePrefix(ERROR,e.getMessage()));
			}
		}
	}
	
	/**
	 * Same steps as the debug throwable overload, at error level.
	 */
	public void error(Throwable throwable, String message, Object... params){
		try{
			if(logger.isErrorEnabled()){
				if(params!=null && params.length>0){
					logger.error(String.format(message, params),throwable);
				}else{
					logger.error(message,throwable);
				}
			}
		}catch(IllegalFormatException e){
			if(message!=null && throwable!=null){
				printMsg(getOriginalMessagePrefix(ERROR,message+","+throwable.getMessage()));
				printMsg(getErrorMessagePrefix(ERROR,e.getMessage()));
			}
		}
	}
	
	public void fatal(Throwable obj){
		if(logger.isFatalEnabled()){
			logger.fatal(obj);
		}
	}
	
	/**
	 * Same steps as debug(String, Object...), at fatal level.
	 */
	public void fatal(String message, Object... params){
		try{
			if(logger.isFatalEnabled()){
				if(params!=null && params.length>0){
					logger.fatal(String.format(message, params));
				}else{
					logger.fatal(message);
				}
			}
		}catch(IllegalFormatException e){
			if(message!=null){
				printMsg(getOriginalMessagePrefix(FATAL,message));
				printMsg(getErrorMessagePrefix(FATAL,e.getMessage()));
			}
		}
	}
	
	/**
	 * The fatal throwable overload keeps the same two-null-check fallback rule.
	 */
	public void fatal(Throwable throwable, String message, Object... params){
		try{
			if(logger.isFatalEnabled()){
				if(params!=null && params.length>0){
					logger.fatal(String.format(message, params),throwable);
				}else{
					logger.fatal(message,throwable);
				}
			}
		}catch(IllegalFormatException e){
			if(message!=null && throwable!=null){
				printMsg(getOriginalMessagePrefix(FATAL,message+","+throwable.getMessage()));
				printMsg(getErrorMessagePrefix(FATAL,e.getMessage()));
			}
		}
	}
	
	public void info(Throwable obj){
		if(logger.isInfoEnabled()){
			logger.info(obj);
		}
	}
	
	/**
	 * Info level, same steps: check the level, format only when params exist, print to System.err
	 * on a format error.
	 */
	public void info(String message, Object... params){
		try{
			if(logger.isInfoEnabled()){
				if(params!=null && params.length>0){
					logger.info(String.format(message, params));
				}else{
					logger.info(message);
				}
			}
		}catch(IllegalFormatException e){
			if(message!=null){
				printMsg(getOriginalMessagePrefix(INFO,message));
				printMsg(getErrorMessagePrefix(INFO,e.getMessage()));
			}
		}
	}
	
	/**
	 * Info with a throwable, same fallback condition as the debug variant.
	 */
	public void info(Throwable throwable, String message, Object... params){
		try{
			if(logger.isInfoEnabled()){
				if(params!=null && params.length>0){
					logger.info(String.format(message, params),throwable);
				}else{
					logger.info(message,throwable);
				}
			}
		}catch(IllegalFormatException e){
			if(message!=null && throwable!=null){
				printMsg(getOriginalMessagePrefix(INFO,message+","+throwable.getMessage()));
				printMsg(getErrorMessagePrefix(INFO,e.getMessage()));
			}
		}
	}
	
	public void warn(Throwable obj){
		if(logger.isWarnEnabled()){
			logger.warn(obj);
		}
	}
	
	/**
	 * Warn level, same pattern. The level check sits inside the try, so a disabled level never
	 * formats and never prints.
	 */
	public void warn(String message, Object... params){
		try{
			if(logger.isWarnEnabled()){
				if(params!=null && params.length>0){
					logger.warn(String.format(message, params));
				}else{
					logger.warn(message);
				}
			}
		}catch(IllegalFormatException e){
			if(message!=null){
				printMsg(getOriginalMessagePrefix(WARN,message));
				printMsg(getErrorMessagePrefix(WARN,e.getMessage()));
			}
		}
	}
	
	/**
	 * Warn with a throwable, same steps as the other throwable overloads.
	 */
	public void warn(Throwable throwable, String message, Object... params){
		try{
			if(logger.isWarnEnabled()){
				if(params!=null && params.length>0){
					logger.warn(String.format(message, params),throwable);
				}else{
					logger.warn(message,throwable);
				}
			}
		}catch(IllegalFormatException e){
			if(message!=null && throwable!=null){
				printMsg(getOriginalMessagePrefix(WARN,message+","+throwable.getMessage()));
				printMsg(getErrorMessagePrefix(WARN,e.getMessage()));
			}
		}
	}

	public void trace(Throwable obj){
		if(logger.isTraceEnabled()){
			logger.trace(obj);
		}
	}
	/**
	 * Trace level, same pattern as the other message methods.
	 */
	public void trace(String message, Object... params){
		try{
			if(logger.isTraceEnabled()){
				if(params!=null && params.length>0){
					logger.trace(String.format(message, params));
				}else{
					logger.trace(message);
				}
			}
		}catch(IllegalFormatException e){
			if(message!=null){
				printMsg(getOriginalMessagePrefix(TRACE,message));
				printMsg(getErrorMessagePrefix(TRACE,e.getMessage()));
			}
		}
	}
	
	/**
	 * Trace with a throwable, same fallback rule requiring a non-null message and throwable.
	 */
	public void trace(Throwable throwable, String message, Object... params){
		try{
			if(logger.isTraceEnabled()){
				if(params!=null && params.length>0){
					logger.trace(String.format(message, params),throwable);
				}else{
					logger.trace(message,throwable);
				}
			}
		}catch(IllegalFormatException e){
			if(message!=null && throwable!=null){
				printMsg(getOriginalMessagePrefix(TRACE,message+","+throwable.getMessage()));
				printMsg(getErrorMessagePrefix(TRACE,e.getMessage()));
			}
		}
	}
	
	/**
	 * These checks let callers skip building costly parameters before a call that would be dropped
	 * anyway.
	 */
	public boolean isDebugEnabled(){
		return logger.isDebugEnabled();
	}
	public boolean isErrorEnabled(){
		return logger.isErrorEnabled();
	}
	public boolean isFatalEnabled(){
		return logger.isFatalEnabled();
	}
	public boolean isInfoEnabled(){
		return logger.isInfoEnabled();
	}
	public boolean isWarnEnabled(){
		return logger.isWarnEnabled();
	}
	public boolean isTraceEnabled(){
		return logger.isTraceEnabled();
	}
	
	private void printMsg(Object msg){
		// This writes straight to the standard error stream, outside the Log delegate and its
		// configuration.
		System.err.println(msg);
	}
	
	private String getOriginalMessagePrefix(String level,Object message){
		StringBuilder sb =new StringBuilder();
		// getClass() here is always FeedServiceLogger, because the private constructor allows no
		// outside subclass. The bracketed name is therefore this class, not the name given to
		// getLogger.
		sb.append(level)
			.append(" [").append(getClass().getCanonicalName()).append("] ")
			.append("(").append(Thread.currentThread().getName()).append("-").append(Thread.currentThread().getId()).append(") ")
			.append("Original log message:").append(message);
		return sb.toString();
	}
	
	private String getErrorMessagePrefix(String level,Object message){
		StringBuilder sb = new StringBuilder();
		// Same layout as the original message line, with the label "String format error :"
		// followed by the exception message.
		sb.append(level).append(" [").append(getClass().getCanonicalName()).append("] ")
		.append("(").append(Thread.currentThread().getName()).append("-").append(Thread.currentThread().getId()).append(") ")
		.append("String format error :").append(message);
		return sb.toString();
	}
}
