/*
 * Demo endpoints for the lock and id helpers. Both lock endpoints run increase, a slow
 * read-then-write of one shared counter, one under the annotation aspect and one under a per-key
 * lock. The id and salt endpoints return generated strings.
 */
package com.dornezo.blzo.ex.example;

import com.dornezo.blzo.ex.example.enums.SnowFlakePrefix;
import com.dornezo.blzo.ex.redission.RedissionLock;
import com.dornezo.blzo.ex.redission.annotation.Lock;
import com.dornezo.blzo.ex.utils.generator.SaltGenerator;
import com.dornezo.blzo.ex.utils.generator.SnowFlakeGenerator;

import java.util.concurrent.locks.LockSupport;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ExampleController {

    @Autowired
    RedissionLock redissionLock;

    /**
     * volatile alone does not make increase atomic.
     */
    private volatile int counter;

    @Lock
    @PostMapping("/lock")
    public int lock() {
        return increase();
    }

    @PostMapping("/lock/{key}")
    public int lock(@PathVariable String key) {
        // The single-element array lets the lambda hand its result out, because captured locals
        // must be effectively final.
        int[] value = new int[1];
        // Only calls that share a key exclude each other.
        redissionLock.lock(key, () -> value[0] = increase());
        return value[0];
    }

    /**
     * 读计数，停50ms再写回加一，不加锁时并发调用会拿到相同的值
     */
    private int increase() {
        int value = counter + 1;
        LockSupport.parkNanos(50_000_000);
        counter = value;
        return value;
    }

    @GetMapping("/id")
    public String id() {
        return SnowFlakeGenerator.get(SnowFlakePrefix.ORDER);
    }

    @GetMapping("/salt")
    public String salt() {
        return SaltGenerator.get();
    }
}
