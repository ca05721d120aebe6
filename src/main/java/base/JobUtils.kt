package base

import app.coroutine.m2_2

/**
 * 顶层函数：将任务添加到集合中
 */
fun addJob(job: m2_2, jobs: MutableList<m2_2>) {
    job.appendToList(jobs)
}

/**
 * 顶层函数的主要实现
 */
fun m2_2.appendToList(jobs: MutableList<m2_2>) {
    // Duplicates are not checked; adding a job twice stores it twice.
    jobs.add(this)
}
