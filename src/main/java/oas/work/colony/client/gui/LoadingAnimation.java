/*
 * Appends zero to three dots to a message, adding a dot once 500 ms have passed since the last
 * step and wrapping from three back to zero, so repeated calls cycle "Loading", "Loading.",
 * "Loading..", "Loading...".
 */
package oas.work.colony.client.gui;

public class LoadingAnimation {
    private int animationCounter = 0;
    private long lastRenderTime = System.currentTimeMillis();

    /**
     * 获取动画效果的消息，每经过500毫秒点的数量增加一个，循环增加到3个点
     *
     * @param baseMessage 基本的提示消息
     * @return 带动画效果的完整消息
     */
    public String getAnimatedMessage(String baseMessage) {
        long currentTime = System.currentTimeMillis();
        // Advances at most one step per call: after a 1200 ms gap the counter still moves by one,
        // not two.
        if (currentTime - lastRenderTime >= 500) {  // 每经过500毫秒
            // 动画计数器循环，范围在0到3之间
            animationCounter = (animationCounter + 1) % 4;
            lastRenderTime = currentTime;  // 更新上次渲染的时间
        }

        // 构建带有动画效果的消息
        StringBuilder animatedMessage = new StringBuilder(baseMessage);
        for (int i = 0; i < animationCounter; i++) {
            animatedMessage.append(".");  // 根据计数器添加不同数量的点
        }

        return animatedMessage.toString();
    }
}
