package com.calrerix.portlet.documentlibrary.store.tools.impl;

import com.calrerix.portlet.documentlibrary.dto.MapComponentDTO;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.apache.commons.io.FilenameUtils;

/**
 * Stand-in for the image converter of a media store module of the same maker, which is not
 * available here; the real one ran ImageMagick, this one uses javax.imageio.
 *
 * One instance serves one run over one source image. The call whose map is marked firstTime reads
 * the source stream, crops it (cropTop/Bottom/Left/Right are the pixels cut from each edge),
 * resizes it when resize is set, and writes {articleId}_Thumbnail.{ext} beside its result; it then
 * clears the mark. Each later call makes one more size (resizeWidth x resizeHeight) of the same
 * cropped source. Results go into one temporary directory, which the caller deletes.
 */
public class ImageMagickImpl {

	/**
	 * Returns the path of the converted image, named fileName.
	 */
	public String convertImageProcessing(MapComponentDTO map, InputStream in, String fileName) throws IOException {
		boolean first = map.isFirstTime() || (source == null);

		String format = FilenameUtils.getExtension(fileName).toLowerCase();

		if (first) {
			BufferedImage image = ImageIO.read(in);

			if (image == null) {
				throw new IOException("Unreadable image for " + fileName);
			}

			if (map.isCropping()) {
				int width = (int)(image.getWidth() - map.getCropLeft() - map.getCropRight());
				int height = (int)(image.getHeight() - map.getCropTop() - map.getCropBottom());

				if ((width <= 0) || (height <= 0)) {
					throw new IOException("Cropping leaves nothing of " + fileName);
				}

				image = image.getSubimage((int)map.getCropLeft(), (int)map.getCropTop(), width, height);
			}

			source = image;
			dir = Files.createTempDirectory("map").toFile();

			map.setFirstTime(false);

			int thumbnailHeight = Math.max(1, source.getHeight() * THUMBNAIL_WIDTH / source.getWidth());

			_write(_scale(source, THUMBNAIL_WIDTH, thumbnailHeight, format), new File(dir, map.getArticleId() + "_Thumbnail." + FilenameUtils.getExtension(fileName)), format, null);
		}

		BufferedImage image = _scale(source, source.getWidth(), source.getHeight(), format);

		if ((!first || map.isResize()) && (map.getResizeWidth() > 0) && (map.getResizeHeight() > 0)) {
			image = _scale(source, (int)map.getResizeWidth(), (int)map.getResizeHeight(), format);
		}

		Float quality = null;

		if (map.isQuality() && (map.getQualityPct() != null)) {
			quality = map.getQualityPct() / 100f;
		}

		File file = new File(dir, fileName);

		_write(image, file, format, quality);

		return file.getPath();
	}

	private BufferedImage _scale(BufferedImage image, int width, int height, String format) {
		BufferedImage scaled = new BufferedImage(width, height, "png".equals(format) ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);

		Graphics2D graphics = scaled.createGraphics();

		graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		graphics.drawImage(image, 0, 0, width, height, null);
		graphics.dispose();

		return scaled;
	}

	/**
	 * The quality (0 to 1) applies to JPEG only.
	 */
	private void _write(BufferedImage image, File file, String format, Float quality) throws IOException {
		Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName(format);

		if (!writers.hasNext()) {
			throw new IOException("No image writer for " + file.getName());
		}

		ImageWriter writer = writers.next();

		ImageWriteParam param = writer.getDefaultWriteParam();

		if ((quality != null) && ("jpg".equals(format) || "jpeg".equals(format))) {
			param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
			param.setCompressionQuality(Math.max(0f, Math.min(1f, quality)));
		}

		ImageOutputStream out = ImageIO.createImageOutputStream(file);

		try {
			writer.setOutput(out);
			writer.write(null, new IIOImage(image, null, null), param);
		}
		finally {
			out.close();
			writer.dispose();
		}
	}

	private static final int THUMBNAIL_WIDTH = 150;

	private File dir;

	private BufferedImage source;

}
