import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/**
 * Draws the placeholder art of the icon buttons and photo slots: one rounded square each, in its own colour, with
 * the word of its action in white. 120 px is 40 dp at xxhdpi.
 * Run from the project root: java tools/Placeholders.java (needs a CJK font, e.g. fonts-wqy-zenhei).
 */
public class Placeholders {
    static final String[][] ICONS = {
            {"ic_back", "返回", "37474F"}, {"ic_share", "分享", "2E7D32"}, {"ic_call", "电话", "AD1457"},
            {"ic_cart", "购物车", "BF360C"}, {"ic_scan", "扫码", "6A1B9A"}, {"ic_setting", "设置", "283593"},
            {"ic_msg", "消息", "C62828"}, {"ic_publish", "发布", "1565C0"},
            {"ic_id_front", "正面", "00695C"}, {"ic_id_back", "背面", "4E342E"}, {"ic_business_license", "执照", "AD1457"},
            {"ic_shop_front", "店招", "1565C0"}, {"ic_shop_inside", "店内", "6A1B9A"}, {"ic_clinic_license", "许可证", "BF360C"},
            {"ic_add_image", "添加图片", "00838F"},
    };

    public static void main(String[] args) throws Exception {
        File dir = new File("src/main/res/drawable-xxhdpi");
        dir.mkdirs();
        int size = 120;
        for (String[] icon : ICONS) {
            BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            // Color(int) reads only the low 24 bits as RGB, so the six-digit hex always gives an
            // opaque fill.
            g.setColor(new Color(Integer.parseInt(icon[2], 16)));
            g.fillRoundRect(0, 0, size, size, 28, 28);
            Font font = new Font("WenQuanYi Zen Hei", Font.BOLD, 44);
            FontMetrics m = g.getFontMetrics(font);
            // Words wider than 104 px (an 8 px margin on each side) are scaled down to fit. For
            // example, a word measuring 208 px at 44 pt is redrawn at 22 pt.
            if (m.stringWidth(icon[1]) > size - 16) {
                font = font.deriveFont(44f * (size - 16) / m.stringWidth(icon[1]));
                m = g.getFontMetrics(font);
            }
            g.setFont(font);
            g.setColor(Color.WHITE);
            // drawString places text by its baseline, so half the spare height plus the ascent
            // centres the line vertically.
            g.drawString(icon[1], (size - m.stringWidth(icon[1])) / 2, (size - m.getHeight()) / 2 + m.getAscent());
            g.dispose();
            ImageIO.write(image, "png", new File(dir, icon[0] + ".png"));
        }
    }
}
