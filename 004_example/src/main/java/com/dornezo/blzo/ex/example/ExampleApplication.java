/*
 * Starts the Spring application and scans every package under com.dornezo.blzo.ex, so the lock
 * aspect and the exception handler in sibling packages are registered as well.
 */
package com.dornezo.blzo.ex.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.dornezo.blzo.ex")
public class ExampleApplication {
    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
