/*
 * Stand-in for the app's backend (not served): the media files FaFaServer hands out, made from a text.
 * WAV: a tone per character (8 kHz, 8 bit, mono); MP4: a track-less movie whose length follows the text;
 * PNG: a square in a colour taken from the text.
 */
package com.vellelin.snail.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class Media {

    private static final int RATE = 8000, CHAR_MS = 150;

    private Media() {
    }

    /** 每个字一个音, 音高由字决定 */
    static byte[] wav(String text) {
        int per = RATE * CHAR_MS / 1000, n = Math.max(1, text.length()) * per;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) {
            char c = text.isEmpty() ? 'a' : text.charAt(i / per);
            double hz = 220 + (c % 48) * 15, fade = Math.min(1, Math.min(i % per, per - i % per) / 200.0);
            b.put((byte) (128 + 90 * fade * Math.sin(2 * Math.PI * hz * i / RATE)));
        }
        return b.array();
    }

    /** ftyp + moov(mvhd): a valid MP4 of text-length duration, without tracks */
    static byte[] mp4(String text) {
        ByteBuffer b = ByteBuffer.allocate(24 + 8 + 108);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII));
        b.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(Math.max(1, text.length()) * CHAR_MS).putInt(0x00010000).putShort((short) 0x0100);
        b.put(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) b.putInt(m);
        b.put(new byte[24]).putInt(1);
        return b.array();
    }

    static byte[] png(String text) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Integer.parseInt(FaFaServer.hash(text).substring(0, 6), 16)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
