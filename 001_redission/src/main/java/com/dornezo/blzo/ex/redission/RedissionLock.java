/*
 * Runs code while holding a Redis lock obtained through Redisson, either around any method
 * annotated with Lock or around a callback under a key the caller picks. Both paths block until
 * the lock is acquired and release it in finally, so a thrown exception still frees the lock.
 */
package com.dornezo.blzo.ex.redission;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 分布式锁
 */
@Aspect
@Component
public class RedissionLock {

    @Autowired
    RedissonClient redissonClient;

    /**
     * 添加了Lock注解的方法在以类名.方法名命名的锁内执行
     */
    @Around("@annotation(com.dornezo.blzo.ex.redission.annotation.Lock)")
    public Object lock(ProceedingJoinPoint point) throws Throwable {
        // The name is the class name plus the method name, so overloaded methods of one class
        // share a single lock.
        RLock lock = redissonClient.getLock(point.getSignature().getDeclaringTypeName() + "." + point.getSignature().getName());
        lock.lock();
        try {
            return point.proceed();
        } finally {
            lock.unlock();
        }
    }

    /**
     * 在key的锁内处理业务
     */
    public void lock(String key, Consumer consumer) {
        RLock lock = redissonClient.getLock(key);
        lock.lock();
        try {
            consumer.accept();
        } finally {
            lock.unlock();
        }
    }
}
